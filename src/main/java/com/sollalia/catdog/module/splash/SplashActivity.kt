package com.sollalia.catdog.module.splash

import android.os.Bundle
import androidx.core.view.isVisible
import com.galtalin.lib.module.AhzxSplashActivity
import com.galtalin.lib.module.AhzxSplashActivity.PreLoadAdConfig
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.splash.SplashAdHelper
import com.anythink.core.api.ATAdInfo
import com.sollalia.catdog.R
import com.sollalia.catdog.module.main.MainActivity
import com.sollalia.catdog.widget.DotPollingView
import com.galtalin.lib.log.Logger
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.state.AppConfig

/**
 * Runs the splash screen: it declares which ads to preload and shows progress once splash loading
 * starts. On a cold launch it can show one second splash ad before opening MainActivity. The
 * useSecondSplash flag links onSplashShown and onSplashFinished, so the second splash is preloaded
 * and shown at most once.
 */
class SplashActivity : AhzxSplashActivity() {

    /**
     * Each config pairs an ad id and type with its placement keys; the single interstitial id
     * serves four placements.
     */
    override fun getPreloadConfigs(): List<PreLoadAdConfig> = arrayListOf(
        PreLoadAdConfig(
            AppConfig.interstitialAdId,
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf(
                "home_interstitial_ad", "instruct_interstitial_ad", "lecture_interstitial_ad", "mine_interstitial_ad"
            )
        ),
        PreLoadAdConfig(
            AppConfig.rewardAdId,
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf("reward_unlock_res")
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun initAndLoadSplash() {
        super.initAndLoadSplash()
        // Progress dots appear only after the base class has started loading the splash.
        findViewById<DotPollingView>(R.id.progress).isVisible = true
    }

    override fun onSplashFinished() {
        // On a hot launch the activity just finishes and does not start MainActivity again.
        if (!isHotLaunch()) {

            if (AdOptionUtil.isAdOperationEnabled(
                    TopOnGlobalCallBack.AdType.SPLASH_2,
                    "second_splash_ad"
                ) && !useSecondSplash
            ) {
                // The flag is set before showing, so the next onSplashFinished call opens MainActivity
                // instead of repeating the ad.
                useSecondSplash = true
                showSplashAd()
                // Returning here skips finish, so the activity stays open while the second splash
                // ad shows.
                return
            } else {

                MainActivity.start(this)
            }
        }
        finish()
    }


    override fun onSplashShown(adInfo: ATAdInfo?) {
        super.onSplashShown(adInfo)
        // This uses the same condition as onSplashFinished, so the second splash is only preloaded
        // when it will be shown.
        if (!isHotLaunch()) {
            //进行二开预加载
            if (AdOptionUtil.isAdOperationEnabled(
                    TopOnGlobalCallBack.AdType.SPLASH_2,
                    "second_splash_ad"
                ) && !useSecondSplash
            ) {
                // This preloads the ad with the second splash id, so it is ready when
                // onSplashFinished calls showSplashAd.
                SplashAdHelper.preload(
                    this.application,
                    AppConfig.splashAdId2,
                    10000
                )
            } else {
                Logger.log("stop progress")
            }
        }
    }
}
