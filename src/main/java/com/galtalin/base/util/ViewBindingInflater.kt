/*
 * Walks the page's class hierarchy by reflection to find its binding class, then calls that
 * class's static inflate overload. Activities use the one-argument overload; fragments use the
 * three-argument one.
 */
package com.galtalin.base.util

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding that a page class names as its superclass's type argument (for example
 * HomeFragment : BaseFragment<FragmentHomeBinding>), through the binding's static inflate method.
 */
object ViewBindingInflater {

    fun <VB : ViewBinding> inflateForActivity(activity: Activity, inflater: LayoutInflater): VB =
        invoke(activity, arrayOf(LayoutInflater::class.java), inflater)

    fun <VB : ViewBinding> inflate(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): VB =
        invoke(fragment, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java), inflater, container, false)

    fun <VB : ViewBinding> inflateBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): VB =
        inflate(fragment, inflater, container)

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> invoke(page: Any, types: Array<Class<*>>, vararg args: Any?): VB =
        bindingClass(page.javaClass).getMethod("inflate", *types).invoke(null, *args) as VB

    private fun bindingClass(pageClass: Class<*>): Class<*> {
        var c: Class<*>? = pageClass
        while (c != null) {
            (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                // A type argument that is a type variable, such as VB in an intermediate generic
                // base, is not a Class and is skipped. The nearest subclass's first ViewBinding
                // argument wins.
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
            c = c.superclass
        }
        throw IllegalArgumentException("${pageClass.name} names no ViewBinding type")
    }
}
