/*
 * Hosts the main bottom-tab screen and decides whether to show an interstitial ad when a tab is
 * clicked. onInit makes the status bar translucent, registers this activity with the view model
 * and attaches the tab adapter, whose click listener sends each tab index to showTabInterstitial.
 * Four per-tab flags live in the companion object, so every instance shares them. The lambda
 * passed with each ad request clears its tab's flag, and onDestroy sets all four back to true.
 */
package com.sollalia.catdog.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.tab.MainTabsAdapter
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.interstitial.InterstitialAdHelper
import com.sollalia.catdog.R
import com.sollalia.catdog.databinding.ActivityMainBinding
import com.sollalia.catdog.module.base.MYBaseMainActivity
import com.sollalia.catdog.utils.showInterstitial
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : MYBaseMainActivity<ActivityMainBinding, MainViewModel>(), MainViewModel.MainViewCallback {

    override val viewModel: MainViewModel by viewModel()

    val interstitialAdHelper: InterstitialAdHelper by lazy { InterstitialAdHelper(this, this) }

    private var tabHelper: MainTabsAdapter? = null

    /**
     * Resets every tab flag so that a later MainActivity starts with all tab interstitials allowed
     * again, because the flags live in the companion object and outlive this instance.
     */
    override fun onDestroy() {
        homeInterstitialEnabled = true
        instructInterstitialEnabled = true
        lectureInterstitialEnabled = true
        mineInterstitialEnabled = true
        super.onDestroy()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        // Set after the status bar is made translucent so the layout is padded clear of the system
        // bars instead of drawing under them.
        mViewBinding.root.fitsSystemWindows = true
        mViewBinding.lifecycleOwner = this
        viewModel.setViewCallback(this)
        initTabHelper()
        loadStringArrays()
    }

    override fun shouldWrapWithTopBar(): Boolean {
        return false
    }

    private fun initTabHelper() {
        // The guard keeps attach and the click listener from being set up twice on the same
        // instance.
        if (tabHelper == null) {
            tabHelper = MainTabsAdapter(mViewBinding.tabhost, supportFragmentManager, this).apply {
                attach()
                setOnTabClickListener { tab, index ->
                    showTabInterstitial(this@MainActivity, tab, index)
                }
            }
        }
    }

    private fun loadStringArrays() {
        val array = resources.getStringArray(R.array.proguard_str_01)
        // The arrays are read and iterated without further use.
        array.forEach {
        }

        val arrayWebView = resources.getStringArray(R.array.proguard_str_02)
        arrayWebView.forEach {
        }
    }

    companion object {
        private var homeInterstitialEnabled = true
        private var instructInterstitialEnabled = true
        private var lectureInterstitialEnabled = true
        private var mineInterstitialEnabled = true

        fun setHomeInterstitialEnabled(enabled: Boolean) {
            homeInterstitialEnabled = enabled
        }

        fun setInstructInterstitialEnabled(enabled: Boolean) {
            instructInterstitialEnabled = enabled
        }

        fun setLectureInterstitialEnabled(enabled: Boolean) {
            lectureInterstitialEnabled = enabled
        }

        fun setMineInterstitialEnabled(enabled: Boolean) {
            mineInterstitialEnabled = enabled
        }

        /**
         * These flags bring an existing MainActivity in the task to the front and finish the
         * activities above it, instead of stacking a new copy; any is handed to the navigator
         * builder unchanged.
         */
        fun start(any: Any) {
            ActivityNavigator.Builder.of(any).flags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            ).start(MainActivity::class.java)
        }

        /**
         * Each tab returns early only when its own flag is false and the bottom_tab_ad
         * interstitial option is off, so either one being true lets the ad through. Example: after
         * index 2 has cleared its flag, clicking it again shows an ad only while the option is
         * enabled.
         */
        private fun showTabInterstitial(activity: MainActivity, tab: View, index: Int) {
            val actionSwitcher: String
            val updateEnable: () -> Unit
            // Only tab indices 0 to 3 map to a switch; any other index returns without showing
            // anything.
            when (index) {
                0 -> {
                    if (!homeInterstitialEnabled && !AdOptionUtil.isAdOperationEnabled(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            "bottom_tab_ad"
                        )) return
                    actionSwitcher = "home_interstitial_ad"
                    // Once the flag is cleared, later clicks on this tab depend on the ad option
                    // alone until onDestroy resets it.
                    updateEnable = { MainActivity.setHomeInterstitialEnabled(false) }
                }
                1 -> {
                    if (!instructInterstitialEnabled && !AdOptionUtil.isAdOperationEnabled(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            "bottom_tab_ad"
                        )) return
                    actionSwitcher = "instruct_interstitial_ad"
                    updateEnable = { MainActivity.setInstructInterstitialEnabled(false) }
                }
                2 -> {
                    if (!lectureInterstitialEnabled && !AdOptionUtil.isAdOperationEnabled(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            "bottom_tab_ad"
                        )) return
                    actionSwitcher = "lecture_interstitial_ad"
                    updateEnable = { MainActivity.setLectureInterstitialEnabled(false) }
                }
                3 -> {
                    if (!mineInterstitialEnabled && !AdOptionUtil.isAdOperationEnabled(
                            TopOnGlobalCallBack.AdType.INTERSTITIAL,
                            "bottom_tab_ad"
                        )) return
                    actionSwitcher = "mine_interstitial_ad"
                    updateEnable = { MainActivity.setMineInterstitialEnabled(false) }
                }
                else -> return
            }
            // Hands the chosen switch key and the flag-clearing lambda to the shared interstitial
            // helper.
            showInterstitial(activity, actionSwitcher, updateEnable)
        }
    }
}
