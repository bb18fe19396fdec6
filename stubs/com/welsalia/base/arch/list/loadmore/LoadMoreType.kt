// Stand-in for the maker's base library (com.welsalia.base): how a list loads its next page.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE }
