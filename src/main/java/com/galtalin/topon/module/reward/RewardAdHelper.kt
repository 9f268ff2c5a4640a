/*
 * Wraps ATRewardVideoAutoAd so one activity can request a rewarded video and have it shown as soon
 * as it is available. loadAd registers the placement with the auto-loader. If the ad is already
 * cached, it is shown at once; otherwise the request is marked pending, and the load callback
 * shows it when that placement arrives. Every show waits in the lifecycle scope until the owner is
 * resumed, and all show events go through one inner listener. When the owner is destroyed, each
 * placement this helper registered is removed again.
 */
package com.galtalin.topon.module.reward

import android.app.Activity
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import kotlinx.coroutines.launch
import callback.GlobalCallBackHolder
import com.galtalin.lib.log.Logger

class RewardAdHelper(
    private val mActivity: Activity,
    private val mLifecycleOwner: LifecycleOwner,
    private val mATRewardVideoAutoEventListener: RewardEventListener? = null
) {
    /**
     * Uses the activity as its own lifecycle owner, so showing and cleanup follow that activity's
     * lifecycle.
     */
    constructor(mActivity: ComponentActivity, mATRewardVideoAutoEventListener: RewardEventListener?) : this(
        mActivity,
        mActivity,
        mATRewardVideoAutoEventListener
    )

    init {
        mLifecycleOwner.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Unregisters this helper's placements from the auto-loader once the owner is
                    // gone.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeAllPlacements()
                    }
                }
            }
        )
    }

    // True while the requested ad is not cached yet; it is then shown once it loads.
    private var adNotReady = false
    // The placement that the last loadAd call asked for; only its load ends a pending show.
    private var requestedPlacementId: String? = null
    /**
     * Placements this helper has registered with ATRewardVideoAutoAd; while it is empty, the next
     * loadAd calls init again.
     */
    private val placementIds = mutableSetOf<String>()
    // When set, ads are only loaded and never shown.
    private var preloadOnly = false
    /**
     * One shared instance is passed to every show call.
     */
    private val eventListener = AutoEventListener()

    /**
     * Clears the set after removing each id, so a later loadAd starts over with init.
     */
    private fun removeAllPlacements() {
        placementIds.forEach { ATRewardVideoAutoAd.removePlacementId(it) }
        placementIds.clear()
    }

    /**
     * Removing the last tracked placement makes the next loadAd go through init again.
     */
    fun removePlacement(placementId: String) {
        placementIds.remove(placementId)
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }

    fun loadAd(placementId: String, listener: ATRewardVideoAutoLoadListener? = null) {
        // Only the first call builds the load listener, and that listener captures the listener
        // argument of that call. It serves every placement added later, so a listener passed on a
        // later call receives only the cache callback below.
        if (placementIds.isEmpty()) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.init(
                mActivity,
                arrayOf(placementId),
                object : ATRewardVideoAutoLoadListener {
                    override fun onRewardVideoAutoLoadFail(p0: String?, p1: AdError?) {
                        Logger.log("onRewardVideoAutoLoadFail, p0: $p0, p1: ${p1?.getFullErrorInfo()}")
                        listener?.onRewardVideoAutoLoadFail(p0, p1)
                        GlobalCallBackHolder.callBack?.onAdFailed(TopOnGlobalCallBack.AdType.REWARD, p1)
                    }

                    override fun onRewardVideoAutoLoaded(p0: String?) {
                        Logger.log("onRewardVideoAutoLoaded, p0: $p0")
                        // A preload-only helper never shows. Otherwise a show happens only for a
                        // pending request on exactly this placement: after loadAd("A"), a load of
                        // "B" shows nothing.
                        if (!preloadOnly) {
                            if (adNotReady && p0 == requestedPlacementId) {
                                // The show is deferred until the owner is resumed, so a load that
                                // finishes in the background waits for the activity to return.
                                mLifecycleOwner.lifecycleScope.launch {
                                    mLifecycleOwner.lifecycleScope.launchWhenResumed {
                                        ATRewardVideoAutoAd.show(mActivity, p0, eventListener)
                                    }
                                }
                            }
                        }
                        // Cleared after the requested placement loads, so later auto-refills do
                        // not show again on their own.
                        if (p0 == requestedPlacementId) adNotReady = false
                        listener?.onRewardVideoAutoLoaded(p0)
                        GlobalCallBackHolder.callBack?.onAdLoaded(
                            TopOnGlobalCallBack.AdType.REWARD,
                            ATRewardVideoAutoAd.checkAdStatus(p0)?.getATTopAdInfo()
                        )
                    }
                })
        }
        // On the first call this is skipped, because init has just added the placement.
        if (!placementIds.contains(placementId)) {
            placementIds.add(placementId)
            ATRewardVideoAutoAd.addPlacementId(placementId)
        }
        requestedPlacementId = placementId
        // Checked after registration: a ready ad is shown now, otherwise the flag stays true until
        // the load callback for this placement clears it.
        adNotReady = !ATRewardVideoAutoAd.isAdReady(placementId)
        if (!adNotReady) {
            // A cached hit is reported with the literal "cache" in place of a placement id.
            listener?.onRewardVideoAutoLoaded("cache")
            if (!preloadOnly) {
                mLifecycleOwner.lifecycleScope.launch {
                    mLifecycleOwner.lifecycleScope.launchWhenResumed {
                        ATRewardVideoAutoAd.show(mActivity, placementId, eventListener)
                    }
                }
            }
        }
    }

    /**
     * Relays each show-phase event first to the listener given to the constructor, then to the
     * global callback, tagged with the REWARD type.
     */
    private inner class AutoEventListener : ATRewardVideoAutoEventListener() {
        override fun onReward(adInfo: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onReward(adInfo)
            GlobalCallBackHolder.callBack?.onAdRewarded(adInfo)
        }

        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdClosed(adInfo)
            GlobalCallBackHolder.callBack?.onAdClose(TopOnGlobalCallBack.AdType.REWARD, adInfo)
        }

        override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayClicked(adInfo)
            GlobalCallBackHolder.callBack?.onAdClicked(TopOnGlobalCallBack.AdType.REWARD, adInfo)
        }

        override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayEnd(adInfo)
            GlobalCallBackHolder.callBack?.onAdVideoPlayEnd(TopOnGlobalCallBack.AdType.REWARD, adInfo, true)
        }

        /**
         * A play failure is reported globally as a play end with false, while a normal end passes
         * true.
         */
        override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayFailed(adError, adInfo)
            GlobalCallBackHolder.callBack?.onAdVideoPlayEnd(TopOnGlobalCallBack.AdType.REWARD, adInfo, false)
        }

        override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
            mATRewardVideoAutoEventListener?.onRewardedVideoAdPlayStart(adInfo)
            GlobalCallBackHolder.callBack?.onAdVideoStart(TopOnGlobalCallBack.AdType.REWARD, adInfo)
        }
    }

    companion object {
        /**
         * Builds a separate helper with preloadOnly set, so the placement is cached without being
         * shown; that helper still removes its placement when the activity is destroyed.
         */
        fun preload(activity: ComponentActivity, placementId: String) {
            val rewardAdHelper = RewardAdHelper(activity, activity)
            rewardAdHelper.preloadOnly = true
            rewardAdHelper.loadAd(placementId)
        }
    }
}
