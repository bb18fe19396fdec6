// Stand-in for the data-binding mapper of the maker's library com.rainy.dialog: no layout of that
// library is used here, so it maps none.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
