/*
 * Screen that lists the privacy documents. It styles the status bar from the SDK config and binds
 * itself and its view model to the layout. Each open* method opens a web page fragment with a URL
 * from AppUtils and a fixed title.
 */
package com.galtalin.lib.module.mine.privacy

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.databinding.FragmentPrivacyListBinding
import com.galtalin.lib.module.web.WebPageFragment
import com.galtalin.lib.utils.AppUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 隐私清单界面
 */
class PrivacyListFragment : BaseVMFragment<FragmentPrivacyListBinding, PrivacyListViewModel>() {
    companion object {
        /**
         * Starts this fragment through ActivityNavigator, passing any straight to
         * ActivityNavigator.from.
         */
        fun launch(any: Any) {
            ActivityNavigator.from(any)
                .start(PrivacyListFragment::class.java)
        }
    }

    override val viewModel by viewModel<PrivacyListViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.window?.apply {
            // Falls back to white when the SDK config gives no status bar background color.
            statusBarColor = AhzxSdk.getConfig().stateBgColor ?: Color.WHITE
        }
        if (AhzxSdk.getConfig().stateIsDark) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        }

        // page lets the layout reach the open* methods, whose View parameter fits a click handler;
        // lifecycleOwner lets bound LiveData refresh.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        getTopBar()?.setTitle("隐私清单")
    }

    fun openUserAgreement(view: View) {

        WebPageFragment.open(this, AppUtils.getUserUrl(), "用户协议")
    }

    fun openPrivacyPolicy(view: View) {

        WebPageFragment.open(this, AppUtils.getPrivacyUrl(), "隐私政策")
    }

    fun openPrivacyList(view: View) {

        WebPageFragment.open(this, AppUtils.getPrivacyListUrl(), "已收集个人信息清单")
    }

    fun openSdkList(view: View) {

        WebPageFragment.open(this, AppUtils.getSdkListUrl(), "SDK共享清单")
    }


}
