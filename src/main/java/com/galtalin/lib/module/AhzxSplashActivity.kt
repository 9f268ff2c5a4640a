/*
 * Runs the splash screen on top of a TopOn splash-ad base activity: it holds the ad back until the
 * user agrees to the terms, picks one of two splash placements and adds a skip button that counts
 * down. A launch is either cold or comes through Launcher.launch, whose hot_launch extra is read
 * in onCreate and then steers setupSplashAd, placementId and adType. Once a cold-launch splash is
 * shown, the configs a subclass supplies drive reward and interstitial preloading.
 */
package com.galtalin.lib.module

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.CallSuper

import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.R
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.galtalin.topon.module.interstitial.InterstitialAdHelper
import com.galtalin.topon.module.reward.RewardAdHelper
import com.galtalin.topon.module.splash.TopOnSplashAdActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.splashad.api.ATSplashSkipAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import app.state.AppConfig
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import dialog.AgreementDialog
import com.galtalin.lib.log.Logger
import com.galtalin.lib.session.UserSession

abstract class AhzxSplashActivity : TopOnSplashAdActivity() {
    /**
     * Because adSwitcherArr is an Array, the generated equals and hashCode compare it by
     * reference, not by its contents.
     */
    data class PreLoadAdConfig(
        val placementId: String, val adType: TopOnGlobalCallBack.AdType, val adSwitcherArr: Array<String>
    )

    companion object Launcher {
        fun launch(activity: Activity, splashActivityClass: Class<out AhzxSplashActivity>) {
            // Sets the hot_launch extra to true, which onCreate reads; a launch without it counts
            // as cold.
            ActivityNavigator.of(activity).with("hot_launch", true).navigate(splashActivityClass)
        }
    }

    private var hotLaunch: Boolean = false

    /**
     * Read by placementId and adType only on a cold launch, so set it before those are queried.
     */
    var useSecondSplash = false

    /**
     * Created on first access and looks up R.id.splashAdContainer, so the content view must
     * already be set by then.
     */
    private val skipButton by lazy {
        QMUIRoundButton(this).apply {
            val activity = this@AhzxSplashActivity
            val margin = QMUIDisplayHelper.dp2px(activity, 10)
            val padding = QMUIDisplayHelper.dp2px(activity, 4)
            // At density 1, margin is 10 px, so height is 32, width is 60 and the top margin is
            // 40.
            val height = (margin * 3.2).toInt()
            val width = margin * 6
            val param = activity.findViewById<View>(
                R.id.splashAdContainer
            ).let { splashAdContainer ->
                when (splashAdContainer) {
                    is FrameLayout -> {
                        FrameLayout.LayoutParams(width, height).apply {
                            topMargin = padding * 10
                            leftMargin = margin
                            rightMargin = margin
                            gravity = Gravity.END
                        }
                    }

                    else -> {
                        // Reached also when the container is missing, because findViewById then
                        // returns null; this branch sets no gravity.
                        ViewGroup.MarginLayoutParams(width, height).apply {
                            topMargin = padding * 10
                            leftMargin = margin
                            rightMargin = margin
                        }
                    }
                }
            }
            layoutParams = param
            gravity = Gravity.CENTER

            setBgData(ColorStateList.valueOf(Color.parseColor("#30000000")))
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)

            textSize = 10f
            setTextColor(Color.WHITE)
            text = "跳过 5"
        }
    }

    override val skipInfo: ATSplashSkipInfo? by lazy {
        ATSplashSkipInfo(skipButton, object : ATSplashSkipAdListener {
            override fun isSupportCustomSkipView(isSupport: Boolean) {
                Logger.d("isSupportCustomSkipView, isSupport: $isSupport")
                if (isSupport) {
                    val splashContainer = findViewById<ViewGroup>(R.id.splashAdContainer)
                    // The button is added only when the ad reports support, so without support it
                    // never appears on screen.
                    splashContainer.addView(skipButton)
                }
            }

            // Counts the skip button down each second and hides it once the ad is over
            override fun onAdTick(duration: Long, remainder: Long) {
                Logger.d("onAdTick, duration: $duration, remainder: $remainder")
                if (remainder > 0) {
                    // Integer division truncates, so a remainder of 4500 shows 4.
                    skipButton.text = "跳过 ${(remainder / 1000).toInt()}"
                } else {
                    skipButton.visibility = View.GONE
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hotLaunch = intent.getBooleanExtra("hot_launch", false)
        // The launch mode is stored before super.onCreate, so any override that the base class
        // reaches from its own onCreate already sees it.
        super.onCreate(savedInstanceState)
    }

    open fun initAndLoadSplash() {
        (application as AhzxApplication).afterAgreePolicy {
            // The warning is logged only when both checks pass, and before the switch decides
            // between showing the ad and finishing.
            if (AdOptionUtil.isAppOnline() && AdOptionUtil.isWarnUser()) {
                (application as AhzxApplication).logWarning()
            }
            // This checks the SPLASH_1 switch even when useSecondSplash selects SPLASH_2.
            if (AdOptionUtil.isAdOperationEnabled(AdType.SPLASH_1, "splash_ad")) {
                showSplashAd()
            } else {
                onSplashFinished()
            }
        }
    }

    /**
     * Runs from the agreement dialog's callback: it records the agreement before starting the
     * policy and ad flow.
     */
    private fun onSkipButtonClick() {
        UserSession.markAgreed(this)
        initAndLoadSplash()
    }

    protected abstract fun getPreloadConfigs(): List<PreLoadAdConfig>?

    open fun preloadAds() {
        // A null list does nothing; only REWARD and INTERSTITIAL entries are preloaded, and other
        // types are ignored.
        getPreloadConfigs()?.forEach { adConfig ->
            if (isAnySwitchEnabled(adConfig.adSwitcherArr)) {
                when (adConfig.adType) {
                    AdType.REWARD -> {
                        RewardAdHelper.preload(this, adConfig.placementId)
                    }

                    AdType.INTERSTITIAL -> {
                        InterstitialAdHelper.preloadAd(this, adConfig.placementId)
                    }

                    else -> {}
                }
            }
        }
    }


    fun isHotLaunch(): Boolean {
        return hotLaunch
    }

    protected fun showSplashAd() {
        // This calls the base implementation directly, because calling the overridden
        // setupSplashAd here would run the agreement and launch checks again.
        super.setupSplashAd()
    }

    override fun setupSplashAd() {
        if (!UserSession.hasAgreed(this)) {
            AgreementDialog(this) {
                onSkipButtonClick()
            }.show()
        } else {
            // A hot launch that is already agreed shows the ad straight away, without the policy
            // callback or the switch check.
            if (hotLaunch) {
                showSplashAd()
            } else {
                initAndLoadSplash()
            }
        }
    }

    override val placementId: String get() {
        return if (!isHotLaunch()) {
            Logger.i("isNotHotLaunch splash")
            // Keep in step with getAdType: cold launch with useSecondSplash pairs splashAdId2 with
            // SPLASH_2; every other case pairs splashAdId1 with SPLASH_1.
            if (!useSecondSplash) AppConfig.splashAdId1 else AppConfig.splashAdId2
        } else {
            Logger.i("isHotLaunch splash")
            AppConfig.splashAdId1
        }
    }

    override val timeout: Int get() {
        // A fixed value handed to the base class, the same on every launch.
        return 10000
    }

    protected fun isAnySwitchEnabled(switcherList: Array<String>?): Boolean {
        // Each switch is checked against this activity's adType, not the config's own type; a null
        // or empty array gives false.
        return switcherList?.any {
            AdOptionUtil.isAdOperationEnabled(adType, it)
        } == true
    }

    override val adType: AdType get() {
        return if (!isHotLaunch()) {
            if (useSecondSplash) AdType.SPLASH_2 else AdType.SPLASH_1
        } else {
            AdType.SPLASH_1
        }
    }

    @CallSuper
    override fun onSplashShown(adInfo: ATAdInfo?) {
        // Preloading happens only after a cold-launch splash; overrides must call super to keep
        // it.
        if (!hotLaunch) {
            preloadAds()
        }
    }
}
