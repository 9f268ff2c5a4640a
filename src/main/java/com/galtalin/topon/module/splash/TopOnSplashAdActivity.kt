/*
 * Base activity for a splash screen. onCreate sets the layout and calls setupSplashAd, which
 * builds a SplashAdHelper with this activity as both host and lifecycle owner. It then shows the
 * ad in the view with id splashAdContainer. Subclasses supply the placement, ad type and skip
 * info, and may override the config, layout, timeout and follow-up loading. onSplashFinished is
 * called on a timeout, on dismiss (including the helper's null-info dismiss when not resumed) and
 * on a no-ad error that does not follow a timeout.
 */
package com.galtalin.topon.module.splash

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.galtalin.topon.R
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashSkipInfo

/**
 * 开屏广告Activity基类
 */
abstract class TopOnSplashAdActivity : FragmentActivity() {

    /**
     * Set on a load timeout so that a later onNoAdError does not call onSplashFinished a second
     * time.
     */
    private var loadTimedOut = false
    private var splashAdHelper: SplashAdHelper? = null

    abstract val placementId: String

    abstract val adType: TopOnGlobalCallBack.AdType

    abstract val skipInfo: ATSplashSkipInfo?

    open val defaultConfig get() = ""

    open val layoutId: Int get() = R.layout.activity_topon_splash

    /**
     * Passed to the helper as the load timeout in milliseconds.
     */
    open val timeout get() = 5000

    //展示后是否立即加载下一个开屏广告
    open fun shouldLoadNext() = false

    open fun onSplashShown(adInfo: ATAdInfo?) {}

    /**
     * This may run from any of several callbacks: timeout, no-ad error or dismiss.
     */
    abstract fun onSplashFinished()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutId)

        setupSplashAd()
    }

    /**
     * This is open, so a subclass can build the helper differently. It runs once from onCreate
     * after the layout is set.
     */
    open fun setupSplashAd() {
        splashAdHelper = SplashAdHelper(
            mActivity = this,
            mLifecycleOwner = this,
            mDefaultConfig = defaultConfig,
            mPlacementId = placementId,
            mAdType = adType,
            mScenarioId = null,
            mTimeout = timeout,
            splashListener = object : SplashListener {
                override fun onAdLoadTimeout() {
                    super.onAdLoadTimeout()
                    loadTimedOut = true
                    onSplashFinished()
                }

                override fun onNoAdError(error: AdError?) {
                    super.onNoAdError(error)

                    if(!loadTimedOut) {
                        onSplashFinished()
                    }
                }

                override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                    super.onAdDismiss(adInfo, extraInfo)

                    onSplashFinished()
                }

                override fun onAdShow(adInfo: ATAdInfo?) {
                    super.onAdShow(adInfo)

                    onSplashShown(adInfo)
                }
            },
            mSkipInfo = skipInfo,
        )

        // Any layout returned by layoutId must contain a ViewGroup with id splashAdContainer,
        // because the container parameter is non-null.
        splashAdHelper!!.showInContainer(findViewById(R.id.splashAdContainer), shouldLoadNext())
    }
}
