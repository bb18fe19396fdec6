package com.jalbero.fangdai.module.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the first type argument of a page class, through the binding's
 * static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewDataBinding> inflateBinding(page: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
    val bindingClass = typeArgument(page, 0) as Class<VB>
    return bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, container, false) as VB
}

/** The class given as type argument [index] of the nearest generic superclass of a page class. */
internal fun typeArgument(page: Any, index: Int): Class<*> {
    var type = page.javaClass.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<*>
}
