/*
 * Base view model whose execute runs a block on a later turn of the main looper and passes its
 * value or Exception to handlers chained on the returned Task. mApp, mContext and application all
 * give the same Application.
 */
package com.jalbero.fangdai.module.base

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel

/**
 * 基础ViewModel：execute {} 在主线程的下一轮里执行，结果交给 onSuccess，异常交给 onError。
 */
open class MYBaseViewModel(app: Application) : AndroidViewModel(app) {

    val mApp: Application = app

    val mContext: Context = app

    val application: Application
        @JvmName("application") get() = mApp

    fun <T> execute(block: () -> T): Task<T> {
        val task = Task(block)
        // Posted, so that onSuccess and onError are set before the block runs.
        Handler(Looper.getMainLooper()).post { task.run() }
        return task
    }

    class Task<T>(private val block: () -> T) {
        /**
         * No-op defaults, so a Task with no handlers set drops its result or exception.
         */
        private var success: (T) -> Unit = {}
        private var error: (Throwable) -> Unit = {}

        fun onSuccess(action: (T) -> Unit) = apply { success = action }

        fun onError(action: (Throwable) -> Unit) = apply { error = action }

        fun run() {
            // Only Exception is caught; other Throwables leave run() uncaught.
            val result = try {
                block()
            } catch (e: Exception) {
                error(e)
                return
            }
            success(result)
        }
    }
}
