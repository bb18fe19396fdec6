package com.jalbero.fangdai.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * 列表页的ViewModel：子类给出每一页的数据。
 */
abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
