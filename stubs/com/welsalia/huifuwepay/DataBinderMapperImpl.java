// Stand-in for the data-binding mapper of the maker's library com.welsalia.huifuwepay: no layout of that
// library is used here, so it maps none.
package com.welsalia.huifuwepay;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
