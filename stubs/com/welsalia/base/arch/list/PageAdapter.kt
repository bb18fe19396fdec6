// Stand-in for the maker's base library (com.welsalia.base): the RecyclerView adapter of a list
// page. The page says how a row is made and bound.
package com.welsalia.base.arch.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PageAdapter(val pageSize: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var createRow: (ViewGroup) -> View = { View(it.context) }
    var bindRow: (View, Any, Int) -> Unit = { _, _, _ -> }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(createRow(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder.itemView, items[position], position)
    }
}

/** A page adapter that shows [pageSize] rows a page, [firstPage] being the first page's index. */
fun createPageAdapter(pageSize: Int, firstPage: Int, header: View?) = PageAdapter(pageSize)
