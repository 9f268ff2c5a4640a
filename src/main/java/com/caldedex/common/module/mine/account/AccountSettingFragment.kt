/*
 * Account management screen that lets the user sign out or cancel (delete) the account after
 * confirming. The `cancelling` flag picks between the two flows. `onCancelClick` sets it before
 * opening the shared confirm dialog, and a direct `showConfirmDialog` call leaves it false, which
 * means sign-out. On confirm, the view model clears the stored user and the Authorization header.
 * On success it posts `LogoutEvent` and leaves the page; on failure it logs and shows a toast.
 * Closing the dialog resets the flag.
 */
package com.caldedex.common.module.mine.account

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import bus.EventDispatcher
import com.caldedex.base.arch.BaseVMFragment
import com.caldedex.common.CommonConfig
import com.caldedex.common.R
import com.caldedex.common.databinding.CaldedexDialogCommonConfirmBinding
import com.caldedex.common.databinding.FragmentAccountSettingBinding
import com.caldedex.common.dialog.CommonBindDialog
import confirm.ConfirmDialogViewModel
import event.LogoutEvent
import com.galtalin.lib.log.Logger
import navigation.Navigator
import network.RequestHeaders
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import statusbar.StatusBarHelper
import toast.ToastHelper
import user.UserStore

/**
 *@description：账号管理
 */

class AccountSettingFragment : BaseVMFragment<FragmentAccountSettingBinding, AccountSettingViewModel>() {

    /**
     * Only `onCancelClick` sets this to true, and the dialog's dismiss listener puts it back to
     * false, so each dialog opening starts from sign-out unless cancellation was requested.
     */
    private var cancelling = false //是否注销账号

    companion object {

        /**
         * 进入账号管理页面
         */
        fun navigateTo(any: Any) {
            Navigator.instance.with(any)
                .start(AccountSettingFragment::class.java)
        }
    }

    override val viewModel: AccountSettingViewModel  by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the config supplies no color, -1 is used, which as an ARGB int is opaque white.
        activity?.window?.statusBarColor = CommonConfig.config.statusBar().color() ?: -1
        if (CommonConfig.config.statusBar().isLight()) {
            StatusBarHelper.setLightMode(activity)
        } else {
            StatusBarHelper.setDarkMode(activity)
        }
        // Exposing the fragment and view model to the layout lets its bindings reach
        // `onCancelClick`, `showConfirmDialog` and view model state. The lifecycle owner lets
        // bound observable data update with the view.
        viewBinding?.page = this
        viewBinding?.viewModel = viewModel
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        topBar?.s("账号管理")
    }

    //注销账号
    fun onCancelClick(view: View) {
        // This must be set before the dialog is built, because the binder reads it to choose the
        // message and button text.
        cancelling = true
        showConfirmDialog(view)
    }

    /**
     * 退出该账号/注销当前用户
     */
    fun showConfirmDialog(view: View) {
        CommonBindDialog<CaldedexDialogCommonConfirmBinding>().apply {
            setLayoutId(R.layout.caldedex_dialog_common_confirm)
            setBinder { binding: CaldedexDialogCommonConfirmBinding, dialog: Dialog? ->
                val content: String = if (cancelling) {
                    "是否确认注销该账号，注销后该账号所有信息将丢失"
                } else {
                    "是否确认退出当前账号？"
                }
                val okText: String = if (cancelling) {
                    "注销"
                } else {
                    "退出"
                }
                binding.viewModel = object : ConfirmDialogViewModel(
                    title = "温馨提示",
                    content = content,
                    cancelText = "取消",
                    okText = okText
                ) {
                    override fun onConfirm() {
                        // Read now: the dialog is dismissed, and the flag reset, before the result.
                        val deleting = cancelling
                        //清除账号信息
                        viewModel.execute {
                            // The user store is cleared with the application context from Koin.
                            UserStore.instance.clear(KoinJavaComponent.inject<Context>(Application::class.java).value)
                            // Setting Authorization to null stops later requests from carrying the
                            // old token.
                            RequestHeaders.instance.headers().put("Authorization", null)
                        }.onSuccess {
                            // The dialog itself (`this@apply`) is the toast's context, and the
                            // text follows the flow captured in `deleting`.
                            ToastHelper.show(this@apply, if (deleting) "该账号已注销" else "已退出登录")
                            EventDispatcher.getDefault().post(LogoutEvent())
                            this@AccountSettingFragment.popBackStack()
                        }.onError {
                            Logger.error("error message：${it.message}")
                            ToastHelper.show(this@apply, if (deleting) "注销失败，请稍后再试" else "退出失败，请稍后再试")
                        }
                        // Dismissing here runs the listener below, so `cancelling` is reset as
                        // soon as the user confirms.
                        dialog?.dismiss()
                    }


                    override fun onCancel() {
                        dialog?.dismiss()
                    }

                }
            }
            // Cancel, back and outside taps all end in this reset as well.
            setOnDismiss { cancelling = false }
            setOutsideCancel(true)
            setBackCancel(true)
            setGravity(Gravity.CENTER)
            setWidthScale(1f)
            setDimAmount(0.2f)
        }.show(this)
    }

}
