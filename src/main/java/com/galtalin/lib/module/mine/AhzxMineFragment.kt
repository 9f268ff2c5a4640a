/*
 * Base "mine" screen fragment that shows the app version, refreshes user info on each resume, and
 * supplies open click handlers that subclasses bind to their own views. A lazily created
 * login-result observer, built from the activity's result registry, is added to the fragment
 * lifecycle once the activity exists. The handlers gate account settings and WeChat login on login
 * state read from AhzxSdk. The update check instead uses the view model's loggedIn value.
 */
package com.galtalin.lib.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ClipboardUtil
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.module.mine.about.AboutUsFragment
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.lib.module.mine.privacy.PrivacyListFragment
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * 个人信息 Fragment 基类
 *
 * ## 功能
 * - 提供用户信息展示功能
 * - 提供各类点击事件监听
 * - 支持微信登录功能
 * - 支持登录状态检测
 *
 * ## 使用方式
 * ```kotlin
 * class MineFragment : AhzxMineFragment<FragmentMineBinding, MineViewModel>() {
 *     // 子类可以继承此Fragment来实现具体Fragment，可以重写部分方法实现特定功能
 * }
 * ```
 *
 * ## 注意
 * - 子类需要自定义界面内容
 *
 * @param VB ViewBinding类型
 * @param VM 继承自 [AhzxMineViewModel] 的ViewModel类型
 */
abstract class AhzxMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Created on first access from the host activity's activityResultRegistry, so it must not be
     * read before the fragment is attached; in this class onActivityCreated is the first place it
     * is touched.
     */
    protected val loginResultObserver by lazy {
        val register = requireActivity().activityResultRegistry
        AhzxLoginActivity.LoginResultLauncherLifecycleObserver(register)
    }

    /**
     * 覆写不需要包装顶部栏
     */
    override fun shouldWrapWithTopBar(): Boolean = false

    // ==================== 生命周期回调 ====================

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(loginResultObserver)
    }

    override fun onResume() {
        super.onResume()
        // 刷新用户信息
        viewModel.refreshUserInfo()
    }

    @CallSuper
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        super.onViewReady(rootView, savedInstanceState)
        // Called after the superclass has prepared the view, so the subclass's getVersionView can
        // return a view that already exists.
        showVersionName()
    }

    /** 获取版本名称文本 */
    abstract fun getVersionView(): TextView
    open fun showVersionName() {
        // Reads versionName from this app's own PackageInfo, fetched with flags 0, and prefixes
        // "v", so 1.2.0 is shown as v1.2.0.
        getVersionView().text = "v" + requireContext().packageManager.run {
            getPackageInfo(requireContext().packageName, 0)
        }.run {
            versionName
        }
    }

    // ==================== 点击事件处理 ====================

    /**
     * 点击关于我们
     * @param v 子类的视图组件
     */
    open fun onAboutUsClick(v: View) {
        AboutUsFragment.start(this)
    }

    /**
     * 点击账号设置
     * @param v 子类的视图组件
     */
    open fun onAccountSettingClick(v: View) {
        // A null user info from AhzxSdk counts as not logged in: a warning toast is shown and the
        // settings screen is not opened.
        if (AhzxSdk.getUserInfo(requireContext()) == null) {
            ToastUtil.showWarning(this, "未登录")
            return
        }
        AccountSettingFragment.launch(this)
    }

    /**
     * 微信登录按钮点击事件
     * @param v 子类的视图组件
     */
    open fun onWeChatLoginClick(v: View) {
        // Does nothing when already logged in; this check uses AhzxSdk.isLoggedIn rather than the
        // user info lookup used by onAccountSettingClick.
        if (!AhzxSdk.isLoggedIn(requireContext())) {
            WeChatLoginActivity.launch(this)
        }
    }

    /**
     * 点击意见反馈
     * @param v 子类的视图组件
     */
    open fun onFeedbackClick(v: View) {
        FeedbackFragment.launch(this)
    }

    /**
     * 点击隐私协议
     * @param v 子类的视图组件
     */
    open fun onPrivacyClick(v: View) {
        PrivacyListFragment.launch(this)
    }

    /**
     * 复制联系邮箱
     * @param v 子类的视图组件
     */
    open fun onCopyEmailClick(v: View) {
        // The cast matches VM's upper bound AhzxMineViewModel; the email it returns is copied and
        // a confirmation toast follows.
        ClipboardUtil.copy((viewModel as AhzxMineViewModel).getContactEmail(), requireContext())
        ToastUtil.show(this, "已复制邮箱地址")
    }

    /**
     * 点击检查更新
     * @param v 子类的视图组件
     */
    open fun onCheckUpdateClick(v: View) {
        // A null loggedIn value counts as false: logged-out users get the up-to-date toast with no
        // check run, while logged-in users run the check with alwaysShowDialog set to true.
        val isLogin = (viewModel as AhzxMineViewModel).loggedIn.value ?: false
        if (isLogin) {
            launch {
                AhzxSdk.checkUpdateAndShow(requireActivity(), alwaysShowDialog = true)
            }
        } else {
            ToastUtil.show(this, "当前已是最新版本")
        }
    }
}
