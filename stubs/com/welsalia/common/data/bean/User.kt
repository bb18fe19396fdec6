// Stand-in for the maker's common library (com.welsalia.common): the signed-in user; mStatus is
// true for a paying (VIP) user.
package com.welsalia.common.data.bean

data class User(val id: String, val nickName: String?, val mStatus: Boolean?)
