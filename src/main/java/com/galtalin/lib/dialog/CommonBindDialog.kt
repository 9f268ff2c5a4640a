/*
 * Shows a dialog whose content is inflated from a data-binding layout and passes the binding and
 * dialog to a caller callback. setLayoutId must be called before the view is created, or the
 * notNull delegate throws on read. onCreateView stores the binding, then onViewCreated runs the
 * base setup and then the callback.
 */
package com.galtalin.lib.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.Delegates

class CommonBindDialog<T: ViewDataBinding> : BaseDialog() {

    /**
     * The renamed JVM setter avoids a signature clash with the explicit setLayoutId(Int) method
     * below.
     */
    @set:JvmName("setLayoutIdValue")
    private var layoutId by Delegates.notNull<Int>()
    private lateinit var binding: T

    override fun dismissAllowingStateLoss() {
        // Dismisses only when the activity exists and is not finishing; with no activity, the
        // comparison is false and nothing happens.
        if (activity?.isFinishing == false) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base onViewCreated, so after its callback, cancel flags and animation.
        onBindingCreated?.invoke(binding, dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    private var onBindingCreated: ((T, Dialog?) -> Unit)? = null

    fun setOnBindingCreated(action: (T, Dialog?) -> Unit) {
        onBindingCreated = action
    }

    fun setLayoutId(@LayoutRes layout: Int) {
        layoutId = layout
    }
}
