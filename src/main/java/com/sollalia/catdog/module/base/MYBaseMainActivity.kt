/*
 * Base for the main screen built on AhzxMainActivity, adding a transparent light-mode status bar
 * at creation and a foreground flag kept by onResume and onPause.
 */
package com.sollalia.catdog.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.main.AhzxMainActivity
import com.galtalin.topon.module.common.PageState
import com.sollalia.catdog.R
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseMainActivity<VB : ViewBinding, VM : AhzxViewModel> :
    AhzxMainActivity<VB, VM>() {

    /**
     * FOREGROUND from construction and after onResume, BACKGROUND after onPause.
     */
    private var pageState = PageState.FOREGROUND

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so the parent's onCreate has finished before the status bar is changed.
        super.onCreate(savedInstanceState)
        // Transparent status bar color is set first, then QMUIStatusBarHelper applies its setup to
        // this activity.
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
