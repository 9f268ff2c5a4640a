/*
 * Base for dialog fragments that shows a background-free dialog, inflates its VB binding in
 * onCreateView and then hands off to initView. Cancel-on-back and cancel-on-outside-touch come
 * from two methods that default to false, and the fragment runs coroutines in its own main-thread
 * scope, which onDetach cancels.
 */
package com.sollalia.catdog.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.galtalin.base.util.ViewBindingInflater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    companion object

    private val scope = MainScope()

    /**
     * Assigned in onCreateView before initView runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewBinding: VB


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // 去除背景
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(isDialogCancelable())
            setCanceledOnTouchOutside(isCancelableOnTouchOutside())
            // The lambda returns true, and so eats all key presses including Back, unless
            // isCancelableOnTouchOutside is overridden to return true.
            setOnKeyListener { _, _, _ -> !isCancelableOnTouchOutside() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = ViewBindingInflater.inflateBinding(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Ends every coroutine launched from this fragment; the scope is not rebuilt afterwards.
        cancel()
    }

    abstract fun initView()

    open fun isDialogCancelable(): Boolean {
        return false
    }

    open fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

}
