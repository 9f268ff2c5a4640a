/*
 * Shows a bill-lookup example screen. When its activity is created, it paints the status bar from
 * the SDK config and picks the status bar mode from the config flag. It then binds itself and its
 * Koin-provided view model to the layout, and QuickLookBillViewModel adds nothing to
 * AhzxViewModel.
 */
package com.galtalin.lib.module.mine.about.complaint.bill

import android.graphics.Color
import android.os.Bundle
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.databinding.FragmentQuickLookBillBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuickLookBillFragment : BaseVMFragment<FragmentQuickLookBillBinding, QuickLookBillViewModel>() {

    companion object Launcher {
        /**
         * Starts this fragment through ActivityNavigator from whatever caller object is given.
         */
        fun launch(any: Any) {
            ActivityNavigator.from(any).start(QuickLookBillFragment::class.java)
        }
    }

    override val viewModel by viewModel<QuickLookBillViewModel>()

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
        mViewBinding.lifecycleOwner = this

        getTopBar()?.setTitle("账单查找示例")
    }
}
