/*
 * Base class for dialog fragments whose dialog has no window background and whose cancelling is
 * set by two overridable flags. The fragment is its own CoroutineScope on the main thread:
 * onCreateView binds the layout and calls initView, and onDetach cancels the scope.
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

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    private val scope = MainScope()

    protected lateinit var mViewBinding: VB


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(isDialogCancelable())
            setCanceledOnTouchOutside(isCancelableOnTouchOutside())
            // Returning true swallows every key, Back included, so with the default false flag
            // Back never dismisses the dialog.
            setOnKeyListener { _, _, _ -> !isCancelableOnTouchOutside() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Bound before initView so subclasses can use mViewBinding there; reading it earlier
        // throws UninitializedPropertyAccessException.
        mViewBinding = ViewBindingInflater.inflateBinding(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the scope's job, which is never recreated, so coroutines launched on this
        // instance afterwards do not run.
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
