/*
 * Base activity for ViewModel screens that sets up a transparent, light-mode status bar on
 * creation and records whether the page is in the foreground.
 */
package com.sollalia.catdog.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.topon.module.common.PageState
import com.sollalia.catdog.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * FOREGROUND from construction and after each onResume, BACKGROUND after each onPause.
     */
    private var pageState = PageState.FOREGROUND

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the parent's onCreate has finished before the status bar is changed.
        super.onCreate(savedInstanceState)
        // The status bar is made transparent before QMUIStatusBarHelper applies its setup.
        window.statusBarColor = getColor(android.R.color.transparent)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

}
