/*
 * Shows an about-us screen whose layout click handlers open a QQ customer-service chat, or the
 * complaint, bill and feedback screens. onActivityCreated colors the status bar from the SDK
 * config. It then gives the fragment and its view model to the binding so the layout can call the
 * onXxxClick methods. The QQ path checks that the app is installed and tries a deep link. If
 * either step fails, it shows a toast with the reason.
 */
package com.galtalin.lib.module.mine.about

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.databinding.FragmentAboutUsBinding
import com.galtalin.lib.module.mine.about.bill.LookBillManageFragment
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintFragment
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

class AboutUsFragment : BaseVMFragment<FragmentAboutUsBinding, AboutUsViewModel>() {

    companion object {

        fun start(any: Any) {
            ActivityNavigator.from(any).to(AboutUsFragment::class.java)
        }

        private const val QQ_PACKAGE_NAME = "com.tencent.mobileqq"

    }

    override val viewModel: AboutUsViewModel by viewModel()

    /**
     * 检查手机QQ是否已安装
     */
    private fun isQqInstalled(): Boolean {
        // A missing package is detected only by NameNotFoundException; any other exception
        // propagates to the caller.
        return try {
            requireActivity().packageManager.getPackageInfo(QQ_PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 点击QQ客服
     */
    fun onQqClick(view: View) {
        // message is built only on the failure branches; a successful launch leaves the method
        // before any toast.
        val message = if (isQqInstalled()) {
            try {
                // 尝试通过QQ协议唤起对应客服的聊天窗口
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789"
                // If no installed app handles the mqqwpa scheme, startActivity throws, and the
                // catch below turns that into the fallback message.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
                // This return exits onQqClick itself, not just the try expression, so no toast
                // follows a successful launch.
                return  // 如果成功执行，直接返回
            } catch (e: Exception) {
                // 如果唤起失败，降级显示原消息
                "无法打开QQ，请确保QQ应用正常"
            }
        } else {
            "未安装QQ，请先安装QQ应用"
        }

        ToastUtil.showToast(this, message)
    }

    /**
     * 点击投诉
     */
    fun onComplaintClick(view: View) {
        AdsComplaintFragment.launch(this)
    }

    /**
     * 点击账单
     */
    fun onBillClick(view: View) {
        LookBillManageFragment.start(this)
    }

    /**
     * 点击建议反馈
     */
    fun onFeedbackClick(view: View) {
        FeedbackFragment.launch(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.window?.apply {
            // Config is read on every creation; a null color falls back to white.
            val color = AhzxSdk.getConfig().stateBgColor
            statusBarColor = color ?: Color.WHITE
        }

        // 根据配置设置状态栏文字颜色
        if (AhzxSdk.getConfig().stateIsDark) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        }

        // 设置DataBinding
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        mViewBinding.lifecycleOwner = this
        // 设置顶部导航栏标题
        getTopBar()?.setTitle("关于我们")
    }

}
