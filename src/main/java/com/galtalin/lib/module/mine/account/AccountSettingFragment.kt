package com.galtalin.lib.module.mine.account

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.R
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBinding
import com.galtalin.lib.databinding.FragmentAccountSettingBinding
import com.galtalin.lib.dialog.CommonBindDialog
import com.galtalin.lib.module.dialog.CommonDialogParams
import userevent.UserLogoutEvent
import org.greenrobot.eventbus.EventBus
import com.galtalin.lib.log.Logger
import app.net.NetParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import com.galtalin.lib.session.UserSession
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import toast.ToastUtil

open class AccountSettingFragment : BaseVMFragment<FragmentAccountSettingBinding, AccountSettingViewModel>() {

    companion object Launcher {
        fun launch(any: Any) {
            ActivityNavigator.from(any).start(AccountSettingFragment::class.java)
        }
    }

    /**
     * Resolved lazily through Koin.
     */
    override val viewModel by viewModel<AccountSettingViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.let {
            it.statusBarColor = AhzxSdk.getConfig().stateBgColor ?: Color.WHITE
        }
        if (AhzxSdk.getConfig().stateIsDark) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        }

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Bound data stops being observed when the view is destroyed, even if the fragment
        // instance lives on.
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        getTopBar()?.setTitle("账号管理")
    }

    /**
     * The flag must be set before the dialog is built, because the message and button text read it
     * then.
     */
    fun onDeleteAccountClick(view: View) {
        deleteAccount = true
        showAccountConfirmDialog(view)
    }

    /**
     * Set by the delete button and cleared when the dialog is destroyed, so the next dialog shows
     * logout text.
     */
    private var deleteAccount = false

    /**
     * 退出弹窗
     */
    fun showAccountConfirmDialog(view: View) {
        val dialog = CommonBindDialog<AhzxDialogCommonConfirmBinding>().apply {
            setLayoutId(R.layout.ahzx_dialog_common_confirm)
            setOnBindingCreated { binding, dialog ->
                binding.viewModel = object : CommonDialogParams(
                    "温馨提示",
                    if (deleteAccount) "是否确认注销该账号，注销后该账号所有信息将丢失" else "是否确认退出当前账号？",
                    "取消",
                    if (deleteAccount) "注销" else "退出"
                ) {
                    // This only closes the dialog. The session work runs in onConfirm.
                    override fun onCancel() {
                        dialog?.dismiss()
                    }

                    override fun onConfirm() {
                        //清除登录令牌
                        this@AccountSettingFragment.viewModel.execute {
                            // The session is initialised with the application before its token is
                            // overwritten.
                            val params = KoinJavaComponent.inject<Application>(Application::class.java).value
                            UserSession.initialize(params)
                            UserSession.saveToken(
                                this@AccountSettingFragment.requireContext(),
                                ""
                            )
                            // Replaces the old token in the shared default headers with null.
                            NetParams.defaultHeaders["Authorization"] = null
                        }.onSuccess {
                            ToastUtil.show(
                                this@AccountSettingFragment,
                                if (deleteAccount) "该账号已注销" else "已退出登录"
                            )
                            // Posted before leaving the screen so other listeners can react to the
                            // logout.
                            EventBus.getDefault().post(UserLogoutEvent())
                            this@AccountSettingFragment.handleBack()
                        }.onError {
                            Logger.error("error message：${it.message}")
                            ToastUtil.show(this@AccountSettingFragment, if (deleteAccount) "注销失败，请稍后再试" else "退出失败，请稍后再试")
                        }
                        // Dismissed right after the work is started, not after it completes.
                        dialog?.dismiss()
                    }
                }
            }
            setOnDestroy {
                deleteAccount = false
            }
            // Both an outside touch and the back key close the dialog. 0.6 dims the background
            // behind it.
            setCanceledOnTouchOutside(true)
            setDialogCancelable(true)
            setGravity(Gravity.CENTER)
            setAlpha(1f)
            setDimAmount(0.6f)
        }
        dialog.showInFragment(this)
    }
}
