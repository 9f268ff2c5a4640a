/*
 * Shows the ad complaint guide, with a QQ chat link and a shortcut to the quick bill view. launch
 * opens the screen through ActivityNavigator. onActivityCreated styles the status bar from the SDK
 * config, binds the page and view model, and sets the top bar title. The QQ click handler first
 * checks that the package is installed before it fires a view intent.
 */
package com.galtalin.lib.module.mine.about.complaint

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.view.View

import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.databinding.FragmentAdsComplaintBinding
import com.galtalin.lib.module.mine.about.complaint.bill.QuickLookBillFragment

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel


import toast.ToastUtil

import android.os.Bundle

class AdsComplaintFragment : BaseVMFragment<FragmentAdsComplaintBinding, AdsComplaintViewModel>() {

    companion object {
        fun launch(any: Any) {
            ActivityNavigator.from(any).start(AdsComplaintFragment::class.java)
        }
    }


    override val viewModel: AdsComplaintViewModel by viewModel()

    /**
     * The app counts as installed exactly when the package manager returns info for
     * com.tencent.mobileqq. A NameNotFoundException means it is not installed.
     */
    private fun isQqInstalled(): Boolean {
        //获取PackageManager
        return try {
            val packageManager = requireActivity().packageManager
            //获取QQ的包信息
            packageManager.getPackageInfo("com.tencent.mobileqq", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the same status bar handling as LookBillDetailFragment, with white when no color is
        // configured.
        activity?.window?.statusBarColor = AhzxSdk.getConfig().stateBgColor ?: Color.WHITE
        if (AhzxSdk.getConfig().stateIsDark) { //状态栏颜色亮色
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        } else { //状态文字颜色黑色
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        }
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // The title is set only when a top bar exists.
        getTopBar()?.setTitle("广告投诉指南")
    }

    fun onQqClick(view: View) {
        if (isQqInstalled()) {
            try {
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.showToast(this, "无法打开QQ，请确保QQ应用正常")
            }
        } else {
            ToastUtil.showToast(this, "未安装QQ，请先安装QQ应用")
        }
    }

    /**
     * Opens QuickLookBillFragment with this fragment as the navigation origin.
     */
    fun onQuickLookBillClick(view: View) {
        QuickLookBillFragment.launch(this)
    }
}
