/*
 * Wraps one splash ad for an activity and forwards its callbacks both to an optional
 * SplashListener and to GlobalCallBackHolder.callBack. The init block registers a destroy
 * observer, builds the ad, hooks the source-status listener and enters the scenario. After that,
 * showInContainer either shows an ad that is already ready or starts a load whose onAdLoaded
 * callback shows it. Three fields carry state between these steps: adContainer, showOnReady and
 * loadPending. loadPendingAd runs after a show, a failed load or a resumed load, and starts at
 * most one follow-up load that is kept rather than shown.
 */
package com.galtalin.topon.module.splash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import callback.GlobalCallBackHolder
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.ATSplashSkipInfo
import com.galtalin.lib.log.Logger

class SplashAdHelper(
    private val mActivity: Activity,
    private val mLifecycleOwner: LifecycleOwner,
    mDefaultConfig: String,
    mPlacementId: String,
    mAdType: TopOnGlobalCallBack.AdType,
    mScenarioId: String? = null,
    mTimeout: Int = 5000, //超时时间ms
    splashListener: SplashListener? = null,
    private val mSkipInfo: ATSplashSkipInfo? = null
) {

    /**
     * 开屏广告，用于展示开屏广告的广告对象
     */
    private val splashAd: ATSplashAd
    /**
     * Set by showInContainer and read by the listener when it shows or dismisses the ad. It stays
     * null until showInContainer is first called.
     */
    private var adContainer: ViewGroup? = null

    /**
     * When true, the next completed load is shown, or reported as dismissed if the owner is not
     * resumed. loadPendingAd sets it to false so that a follow-up load is only kept.
     */
    private var showOnReady = false

    /**
     * Copied from needLoadNext. loadPendingAd consumes it once, so each showInContainer call
     * triggers at most one follow-up load.
     */
    private var loadPending = false
    private val listener = object : ATSplashAdListener {
        override fun onAdLoaded(isTimeout: Boolean) {
            Logger.log("onAdLoaded, isTimeout: $isTimeout")

            // The early return also skips loadPendingAd, so a requested follow-up load stays
            // pending.
            if (isTimeout) {
                return //广告已经被回掉过了，不用重复回调
            }

            // The ad is shown only while the owner is RESUMED. Otherwise a load that was to be shown
            // is reported as a dismiss with null info, so the caller can move on without a show; a
            // follow-up preload is kept for later.
            val isOnResumed = mLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

            if(isOnResumed) {
                //展示
                if (splashAd.isAdReady) {
                    // A follow-up load has showOnReady false and is not shown. The ad stays ready,
                    // so the next showInContainer takes the isAdReady branch and shows it at once.
                    if (showOnReady) {
                        when (mSkipInfo) {
                            null -> splashAd.show(mActivity, adContainer)
                            else -> splashAd.show(mActivity, adContainer, mSkipInfo)
                        }
                    }
                }
                // Also reported for follow-up loads, whether or not anything was shown.
                splashListener?.onAdLoaded(false)
            }
            else if (showOnReady) {
                splashListener?.onAdDismiss(null, null)
            }

            // For example, with needLoadNext true and a load-then-show flow, the ad is shown
            // above, then loadPending turns false and showOnReady turns false before the next load
            // starts.
            loadPendingAd()
        }

        override fun onNoAdError(adError: AdError?) {
            Logger.log("onNoAdError, p0: ${adError?.fullErrorInfo}")

            // A failed load still starts the pending follow-up load, which also clears
            // showOnReady.
            loadPendingAd()

            splashListener?.onNoAdError(adError)
            GlobalCallBackHolder.callBack?.onAdFailed(mAdType, adError)
        }

        override fun onAdShow(adInfo: ATAdInfo?) {
            Logger.log("onAdShow, p0: $adInfo")

            splashListener?.onAdShow(adInfo)
            GlobalCallBackHolder.callBack?.onAdShow(mAdType, adInfo)
        }

        override fun onAdClick(adInfo: ATAdInfo?) {
            Logger.log("onAdClick, p0: $adInfo")

            splashListener?.onAdClick(adInfo)
            GlobalCallBackHolder.callBack?.onAdClicked(mAdType, adInfo)
        }

        override fun onAdDismiss(adInfo: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
            Logger.log("onAdDismiss, p0: $adInfo, p1: $p1")

            //消失了
            adContainer?.removeAllViews()

            splashListener?.onAdDismiss(adInfo, p1)
            GlobalCallBackHolder.callBack?.onAdClose(mAdType, adInfo)
        }

        override fun onAdLoadTimeout() {
            Logger.log("onAdLoadTimeout")
            splashListener?.onAdLoadTimeout()
        }
    }

    init {
        mLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    detachListeners()
                }
            }
        })

        // The listener property is initialised before this init block runs, so it can safely be
        // passed here.
        splashAd = ATSplashAd(mActivity, mPlacementId, listener, mTimeout, mDefaultConfig)
        splashAd.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {
            }

            override fun onAdSourceBiddingFail(p0: ATAdInfo?, p1: AdError?) {
            }

            override fun onAdSourceAttempt(p0: ATAdInfo?) {
            }

            // Each filled ad source is reported to the global callback as a load. The other source
            // events are ignored.
            override fun onAdSourceLoadFilled(p0: ATAdInfo?) {
                GlobalCallBackHolder.callBack?.onAdLoaded(mAdType, p0)
            }

            override fun onAdSourceLoadFail(p0: ATAdInfo?, p1: AdError?) {
            }
        })
        //进入开屏场景
        ATSplashAd.entryAdScenario(mPlacementId, mScenarioId)

        // The first completed load is shown by default.
        showOnReady = true
    }

    /**
     * Called on ON_DESTROY so that SDK callbacks no longer reach listeners that hold the activity.
     */
    private fun detachListeners() {
        splashAd.setAdListener(null)
        splashAd.setAdDownloadListener(null)
        splashAd.setAdSourceStatusListener(null)
    }

    //是否在展示后立即加载下一个广告
    private fun loadPendingAd() {
        if(loadPending) {
            loadPending = false
            //非显示时加载，不显示
            showOnReady = false
            splashAd.loadAd()
        }
    }

    /**
     * Width defaults to displayMetrics width. Height defaults to the real display height, which
     * includes system bars. For example, with no arguments on a 1080×2400 panel, key_width is 1080
     * and key_height is 2400.
     */
    fun showInContainer(adContainer: ViewGroup, needLoadNext: Boolean = false, width: Int? = null, height: Int? = null) {
        this.adContainer = adContainer

        val width = width ?: mActivity.resources.displayMetrics.widthPixels

        val height = height ?: run {
            val windowManager = mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val realSize = Point()
            windowManager.defaultDisplay.getRealSize(realSize)
            realSize.y
        }

        val localMap: MutableMap<String, Any> = HashMap()
        //必填，传入开屏最终展示宽
        localMap["key_width"] = width
        //必填，传入开屏最终展示高
        localMap["key_height"] = height

        splashAd.setLocalExtra(localMap)

        // This is set before the ready check so that loadPendingAd in either path sees the
        // caller's choice.
        loadPending = needLoadNext

        if(splashAd.isAdReady) {
            when(mSkipInfo) {
                null -> splashAd.show(mActivity, adContainer)
                else -> splashAd.show(mActivity, adContainer, mSkipInfo)
            }

            // The ready ad has just been shown, so any follow-up load starts right away and is
            // kept for later.
            loadPendingAd()
        }
        else {
            splashAd.loadAd()
            //下次加载广告后，立刻显示
            showOnReady = true
        }
    }

    companion object Preloader {
        /**
         * Builds a separate ad with the application context, no listener and an empty default
         * config, then starts a load. This code does not keep the created object.
         */
        fun preload(app: Application, placementId: String, timeout: Int) {
            ATSplashAd(app, placementId, null, timeout, "").loadAd()
        }
    }
}
