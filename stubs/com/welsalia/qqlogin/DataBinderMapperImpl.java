// Stand-in for the data-binding mapper of the maker's library com.welsalia.qqlogin: no layout of that
// library is used here, so it maps none.
package com.welsalia.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
