package com.galtalin.lib.module.mine.about.complaint.bill

import android.graphics.Color
import android.os.Bundle
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.databinding.FragmentQuickLookBillBinding
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

/**
 * Bill lookup example screen; it binds itself and its view model into the layout.
 */
class QuickLookBillFragment : BaseVMFragment<FragmentQuickLookBillBinding, QuickLookBillViewModel>() {

    companion object Launcher {
        fun launch(any: Any) {
            ActivityNavigator.from(any).start(QuickLookBillFragment::class.java)
        }
    }

    private val viewModelDelegate by viewModel<QuickLookBillViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window is absent while the fragment is detached. The status bar falls back to white
        // when the SDK config gives no color.
        activity?.window?.let {
            it.statusBarColor = AhzxSdk.ahzxConfig.statusBarColor ?: Color.WHITE
        }
        if (AhzxSdk.ahzxConfig.isLightStatusBar) {
            StatusBarHelper.setLightMode(activity)
        } else {
            StatusBarHelper.setDarkMode(activity)
        }

        binding.page = this
        binding.viewModel = getViewModel()
        // The fragment itself is the owner, so bound data is observed until the fragment is
        // destroyed, not just its view.
        binding.lifecycleOwner = this

        getTopBar()?.ঠ("账单查找示例")
    }

    override fun getViewModel(): QuickLookBillViewModel = viewModelDelegate
}
