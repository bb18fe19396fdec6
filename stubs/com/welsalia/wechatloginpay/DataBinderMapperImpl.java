// Stand-in for the data-binding mapper of the maker's library com.welsalia.wechatloginpay: no layout of that
// library is used here, so it maps none.
package com.welsalia.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
