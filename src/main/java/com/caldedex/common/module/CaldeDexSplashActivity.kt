/*
 * Shows a splash screen that checks user consent first, then decides whether to show a splash ad
 * or skip it. Without consent, a privacy dialog must be accepted before consent is requested and
 * the ad switch is checked. With consent on a cold start, the "splash_ad" switch is checked inside
 * the application's launchTask. A hot launch, opened through the companion start, shows the ad
 * without that check. A lazily built skip button goes to the ad SDK through the skip info, and
 * each tick updates its countdown.
 */
package com.caldedex.common.module

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.caldedex.common.CaldeDexApplication
import com.caldedex.common.util.AdSwitch
import com.caldedex.topon.R
import com.caldedex.topon.module.splash.TopOnSplashAdActivity
import com.anythink.splashad.api.ATSplashSkipAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import consent.ConsentManager

import density.DensityUtils

import dialog.PrivacyDialog

import com.galtalin.lib.log.Logger

import navigation.Navigator

/**
 * 外部统一的启动页实现
 */
abstract class CaldeDexSplashActivity : TopOnSplashAdActivity() {

    private var hotLaunch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate; a missing extra means a cold launch.
        hotLaunch = intent.getBooleanExtra("hot_launch", false)
        super.onCreate(savedInstanceState)
    }

    override fun showSplash() {
        // Consent is checked first, so even a hot launch shows the privacy dialog when consent is
        // missing.
        if (!ConsentManager.hasConsent(this)) {
            PrivacyDialog(this) {
                onConsentAccepted()
            }.show()
        } else if (hotLaunch) {
            super.showSplash()
        } else {
            (application as CaldeDexApplication).launchTask {
                Logger.debug("ad switch：${AdSwitch.isEnabled("splash_ad")}")
                if (AdSwitch.isEnabled("splash_ad")) {
                    super.showSplash()
                } else {
                    skipAd()
                }
            }
        }
    }

    private fun onConsentAccepted() {
        // Runs only from the dialog callback, then repeats the cold-start switch check from
        // showSplash.
        ConsentManager.requestConsent(this)
        (application as CaldeDexApplication).launchTask {
            Logger.debug("ad switch：${AdSwitch.isEnabled("splash_ad")}")
            if (AdSwitch.isEnabled("splash_ad")) {
                super.showSplash()
            } else {
                skipAd()
            }
        }
    }

    private val skipButtonLazy = lazy {
        QMUIRoundButton(this).apply {
            val margin = DensityUtils.dp2px(this@CaldeDexSplashActivity, 10)
            val padding = DensityUtils.dp2px(this@CaldeDexSplashActivity, 4)
            // A FrameLayout container gets gravity END to pin the button right; any other parent
            // gets margins only.
            layoutParams = if (this@CaldeDexSplashActivity.findViewById<View>(R.id.splashAdContainer) is FrameLayout) {
                // With margin M pixels the size is 6M by 3.2M truncated, so M=30 gives 180×96; the
                // top margin is ten times the 4dp padding.
                FrameLayout.LayoutParams((margin * 6), (margin * 3.2).toInt()).apply {
                    topMargin = padding * 10
                    leftMargin = margin
                    rightMargin = margin
                    gravity = Gravity.END
                }
            } else {
                ViewGroup.MarginLayoutParams((margin * 6), (margin * 3.2).toInt()).apply {
                    topMargin = padding * 10
                    leftMargin = margin
                    rightMargin = margin
                }
            }
            gravity = Gravity.CENTER
            setBgData(ColorStateList.valueOf(Color.parseColor("#30000000")))
            (background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
            textSize = 10f
            setTextColor(Color.WHITE)
            // Placeholder label until the first onAdTick replaces it.
            text = "跳过 5"
        }
    }
    /**
     * Built on first access, which first happens when skipInfo is read.
     */
    private val skipButton: QMUIRoundButton by skipButtonLazy

    private val skipInfoLazy = lazy {
        ATSplashSkipInfo(skipButton, object : ATSplashSkipAdListener {
            override fun isSupportCustomSkipView(isSupport: Boolean) {
                Logger.info("isSupportCustomSkipView, isSupport: $isSupport")
                if (isSupport) {
                    // Without support the button is built but never attached.
                    findViewById<ViewGroup>(R.id.splashAdContainer).addView(skipButton)
                }
            }

            override fun onAdTick(duration: Long, remainder: Long) {
                Logger.info("onAdTick, duration: $duration, remainder: $remainder")
                if (remainder > 0) {
                    // Divides by 1000 and truncates, so 4800 shows 4.
                    skipButton.text = "跳过 ${(remainder / 1000).toInt()}"
                } else {
                    // Hidden, not removed, once the remainder is zero or less.
                    skipButton.visibility = View.GONE
                }
            }
        })
    }
    private val skipInfo: ATSplashSkipInfo? by skipInfoLazy
    override fun getSkipInfo() = skipInfo

    /**
     * 是否热启动，true：热启动
     */
    fun isHotLaunch() = hotLaunch

    companion object {
        /**
         * 以热启动方式启动闪屏页
         */
        fun start(activity: Activity, splashActivityClass: Class<out CaldeDexSplashActivity>) {
            // Sets the extra read in onCreate, so this screen skips the ad-switch check.
            Navigator.with(activity).putExtra("hot_launch", true).start(splashActivityClass)
        }
    }
}
