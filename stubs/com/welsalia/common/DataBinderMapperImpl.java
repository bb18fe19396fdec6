// Stand-in for the data-binding mapper of the maker's library com.welsalia.common: no layout of that
// library is used here, so it maps none.
package com.welsalia.common;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
