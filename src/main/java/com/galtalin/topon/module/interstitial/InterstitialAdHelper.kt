/*
 * Loads interstitial ads through ATInterstitialAutoAd and shows the requested placement once it is
 * ready and the lifecycle owner is resumed. loadAd registers the placement with the SDK, then
 * either shows a cached ad or sets pendingShow so that the SDK load callback shows it later.
 * placementIds tracks what this helper registered, and all of it is removed from the SDK on
 * ON_DESTROY. Show and video events pass through eventForwarder to the optional listener and then
 * to the global callback.
 */
package com.galtalin.topon.module.interstitial

import android.app.Activity

import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener

import kotlinx.coroutines.launch

import callback.GlobalCallBackHolder
import com.galtalin.lib.log.Logger

class InterstitialAdHelper(
    private val mActivity: Activity,
    private val mLifecycleOwner: LifecycleOwner,
    private val mATInterstitialAutoEventListener: InterstitialEventListener? = null
) {
    /**
     * Uses the activity as its own lifecycle owner, so its placements are cleared when that
     * activity is destroyed.
     */
    constructor(mActivity: ComponentActivity, mATInterstitialAutoEventListener: InterstitialEventListener?) : this(mActivity, mActivity, mATInterstitialAutoEventListener)

    companion object Launcher {
        /**
         * 预加载插屏广告
         * @param activity 当前activity
         * @param placementId 广告单元ID
         */
        fun preloadAd(activity: ComponentActivity, placementId: String) {
            // The two-argument call resolves to the primary constructor, so no event listener is
            // attached.
            val helper = InterstitialAdHelper(activity, activity)
            // With this set, neither loadAd nor the load callback shows anything, so the ad is
            // only cached; nothing else in the class sets this flag.
            helper.showRequested = true
            helper.loadAd(placementId)
        }
    }

    /**
     * An empty set means the next loadAd must call init again, which also registers a new SDK load
     * listener.
     */
    private val placementIds = mutableSetOf<String>()
    /**
     * Set when the requested placement had no ready ad at loadAd time; the load callback shows an
     * ad only while this is true.
     */
    private var pendingShow = false
    // The placement that the last loadAd call asked for; only its load ends a pending show.
    private var requestedPlacementId: String? = null
    private var showRequested = false

    init {
        mLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    clearPlacements()
                }
            }
        })
    }

    private fun clearPlacements() {
        placementIds.forEach {
            ATInterstitialAutoAd.removePlacementId(it)
        }
        placementIds.clear()
    }

    fun removePlacement(placementId: String) {
        placementIds.remove(placementId)
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    fun loadAd(placementId: String, csjImageWidth: Int? = null, loadListener: ATInterstitialAutoLoadListener? = null) {
        csjImageWidth?.also {
            ATInterstitialAutoAd.setLocalExtra(placementId, mapOf("key_width" to it))
        }
        // Only the call that finds the set empty hands a listener to the SDK. SDK load results
        // therefore reach only that call's loadListener, and later callers get just the
        // synchronous "cache" notice.
        if (placementIds.isEmpty()) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.init(mActivity, arrayOf(placementId), object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoaded(p0: String?) {
                    Logger.log("onInterstitialAutoLoaded, p0: $p0")
                    // Example: loadAd(A), then loadAd(B) before A loads, leaves
                    // requestedPlacementId as B, so A's load shows nothing.
                    if (!showRequested && pendingShow && p0 == requestedPlacementId) {
                        // The show waits until the owner is at least resumed and is dropped if
                        // lifecycleScope is cancelled on destroy first.
                        mLifecycleOwner.lifecycleScope.launch {
                            mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                ATInterstitialAutoAd.show(mActivity, p0, eventForwarder)
                            }
                        }
                    }
                    // Cleared after the requested placement loads so later refills do not show
                    // again. A failed load leaves it set, so the next success still shows.
                    if (p0 == requestedPlacementId) pendingShow = false
                    loadListener?.onInterstitialAutoLoaded(p0)
                    GlobalCallBackHolder.callBack?.onAdLoaded(
                        TopOnGlobalCallBack.AdType.INTERSTITIAL,
                        ATInterstitialAutoAd.checkAdStatus(p0)?.atTopAdInfo
                    )
                }

                override fun onInterstitialAutoLoadFail(p0: String?, p1: AdError?) {
                    Logger.log("onInterstitialAutoLoadFail, p0: $p0, p1: ${p1?.fullErrorInfo}")
                    loadListener?.onInterstitialAutoLoadFail(p0, p1)
                    GlobalCallBackHolder.callBack?.onAdFailed(TopOnGlobalCallBack.AdType.INTERSTITIAL, p1)
                }
            })
        }
        // The init branch has already added the first placement, so only new ones reach
        // addPlacementId.
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATInterstitialAutoAd.addPlacementId(placementId)
        }
        requestedPlacementId = placementId
        // A ready ad is reported with the placement id "cache" and shown without waiting for an
        // SDK callback.
        pendingShow = !ATInterstitialAutoAd.isAdReady(placementId)
        if (!pendingShow) {
            loadListener?.onInterstitialAutoLoaded("cache")
            if (!showRequested) {
                mLifecycleOwner.lifecycleScope.launch {
                    mLifecycleOwner.lifecycleScope.launchWhenResumed {
                        ATInterstitialAutoAd.show(mActivity, placementId, eventForwarder)
                    }
                }
            }
        }
    }

    /**
     * Video end is reported with true, and video errors go to onAdFailed.
     */
    private val eventForwarder = object : ATInterstitialAutoEventListener() {
        override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdClicked(adInfo)
            GlobalCallBackHolder.callBack?.onAdClicked(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdClose(adInfo)
            GlobalCallBackHolder.callBack?.onAdClose(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdShow(adInfo)
            GlobalCallBackHolder.callBack?.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }

        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdVideoEnd(adInfo)
            GlobalCallBackHolder.callBack?.onAdVideoPlayEnd(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo, true)
        }

        override fun onInterstitialAdVideoError(p0: AdError?) {
            mATInterstitialAutoEventListener?.onInterstitialAdVideoError(p0)
            GlobalCallBackHolder.callBack?.onAdFailed(TopOnGlobalCallBack.AdType.INTERSTITIAL, p0)
        }

        override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {
            mATInterstitialAutoEventListener?.onInterstitialAdVideoStart(adInfo)
            GlobalCallBackHolder.callBack?.onAdVideoStart(TopOnGlobalCallBack.AdType.INTERSTITIAL, adInfo)
        }
    }
}
