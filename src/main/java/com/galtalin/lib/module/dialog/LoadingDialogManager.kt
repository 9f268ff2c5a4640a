/*
 * App-wide holder for one loading dialog shown inside a fragment. showLoadingDialog first hides
 * any held dialog, then builds and shows a new one. hideLoadingDialog dismisses it and clears the
 * reference. Errors in both are logged and swallowed.
 */
package com.galtalin.lib.module.dialog

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.galtalin.lib.R
import com.galtalin.lib.databinding.AhzxDialogLoadingBinding
import com.galtalin.lib.dialog.BaseDialog
import dialog.DialogFactory.bindDialog
import com.galtalin.lib.log.Logger

/**
 * Description: 加载对话框管理类
 */
object LoadingDialogManager {

    /**
     * Holds a single dialog; a new show hides the earlier one before it replaces the reference.
     */
    @SuppressLint("StaticFieldLeak")
    private var currentDialog: BaseDialog? = null

    /**
     * 关闭Loading弹窗
     */
    fun hideLoadingDialog(fragment: Fragment) {
        try {
            // Returns only when no dialog is held, because for null the second check is always
            // true. A held dialog is dismissed even if it is not showing.
            if (currentDialog == null && currentDialog?.isDialogShowing() != true) return
            // Once the fragment's state is saved, a normal dismiss is not allowed, so the
            // state-loss variant is used.
            if (fragment.isStateSaved) {
                currentDialog?.dismissAllowingStateLoss()
            }
            else {
                currentDialog?.dismiss()
            }
            // Cleared so that a repeated hide returns early.
            currentDialog = null
        }
        catch(e: Exception) {
            Logger.log( "Fragment hideLoadingDialog error:" + e.message )
            e.printStackTrace()
        }
    }

    /**
     * 显示Loading弹窗
     */
    fun showLoadingDialog(fragment: Fragment, message: String? = null, needCancelable: Boolean = false, touchCancel: Boolean = false) {
        try {
            // Makes sure at most one loading dialog is held and shown at a time.
            hideLoadingDialog(fragment)
            currentDialog = bindDialog<AhzxDialogLoadingBinding> {
                setLayoutId(R.layout.ahzx_dialog_loading)
                // By default, back and outside taps do not close the dialog.
                setDialogCancelable(needCancelable)
                setCanceledOnTouchOutside(touchCancel)
                setBlurRadius(0f)
                setDimAmount(0.72f)
                // Null or empty message hides the text view. Otherwise the view is shown with the
                // message.
                setOnBindingCreated { binding, dialog ->
                    binding.tvShowMessage.visibility = if (!TextUtils.isEmpty(message)) View.VISIBLE else View.GONE
                    if (!TextUtils.isEmpty(message)) {
                        binding.tvShowMessage.text = message
                    }
                }
            }
            // If building or showing throws, the error is only logged.
            currentDialog?.showInFragment(fragment)
        }
        catch(e: Exception) {
            Logger.log( "Fragment showLoadingDialog error:" + e.message )
            e.printStackTrace()
        }
    }

}
