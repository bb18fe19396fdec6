// Stand-in for the maker's base library (com.welsalia.base): a view model that loads a list page
// by page into `items`. A subclass supplies the rows of one page.
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.LoadType

abstract class BaseListViewModel<T>(app: Application) : AndroidViewModel(app) {
    @JvmField
    var pageIndex = 0
    @JvmField
    var loadedCount = 0
    @JvmField
    var totalCount = 0

    val items = MutableLiveData<List<T>>(emptyList())

    /** The rows of page [pageIndex]; an empty page ends the list. */
    abstract fun loadPage(pageIndex: Int): List<T>

    fun load(type: LoadType) {
        if (type != LoadType.LOAD_MORE) {
            pageIndex = 0
            loadedCount = 0
        }
        val page = loadPage(pageIndex)
        val rows = if (loadedCount == 0) page else items.value.orEmpty() + page
        loadedCount = rows.size
        totalCount = maxOf(totalCount, loadedCount)
        pageIndex++
        items.value = rows
    }
}
