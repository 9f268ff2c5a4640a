/*
 * Shows an interstitial ad before running a caller's action, or runs the action at once when the
 * switch key reports the ad disabled. The action waits in pendingSuccessAction until the ad's
 * close callback runs it, or until a failed load runs it when successWhenLoadFail is set. The
 * start loading action runs before loadAd, and the finish action runs when the ad shows or the
 * load fails. The helper is built lazily, so calls that skip the ad never create it.
 */
package com.galtalin.lib.topon

import androidx.core.app.ComponentActivity
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.interstitial.InterstitialAdHelper
import com.galtalin.topon.module.interstitial.InterstitialEventListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.galtalin.lib.log.Logger

/**
 * 插页广告
 * */
class InterstitialAdLoader(
    private val mActivity: ComponentActivity,
    private val mAdPlacementId: String,
    /**
     * 广告开关key
     * */
    private val mAdSwitcher: String? = null,
    /**
     * 开始加载的动作，在此处显示loading动画
     * */
    private val mStartLoadingAction: (() -> Unit)? = null,
    /**
     * 结束加载的动作，在此处关闭loading动画
     * */
    private val mFinishLoadingAction: (() -> Unit)? = null,
) {

    /**
     * The listener reads pendingSuccessAction when each callback fires, so it always acts on the
     * action set by the latest showInterstitialAd call.
     */
    private val adHelper: InterstitialAdHelper by lazy {
        InterstitialAdHelper(mActivity, object : InterstitialEventListener() {
            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {
                super.onInterstitialAdClose(adInfo)
                Logger.log("inters ad => onInterstitialAdClose")
                // Invoking then clearing makes a repeated close callback a no-op.
                pendingSuccessAction?.invoke()
                pendingSuccessAction = null
            }

            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {
                super.onInterstitialAdShow(adInfo)
                // Loading ends when the ad appears, not when it loads, because
                // onInterstitialAutoLoaded below only logs.
                mFinishLoadingAction?.invoke()
                Logger.log("inters ad => onInterstitialAdShow")
            }
        })
    }

    private var pendingSuccessAction: (() -> Unit)? = null

    fun showInterstitialAd(
        successAction: () -> Unit,
        successWhenLoadFail: Boolean = false,
        failAction: (() -> Unit)? = null,
    ) {
        // An earlier action still waiting is replaced here and never runs.
        pendingSuccessAction = successAction

        // With a null switch key no check is made and the ad is always requested.
        if (mAdSwitcher != null && !AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.INTERSTITIAL, mAdSwitcher)) {
            pendingSuccessAction?.invoke()
            pendingSuccessAction = null
        } else {
            mStartLoadingAction?.invoke()
            adHelper.loadAd(mAdPlacementId, null, object : ATInterstitialAutoLoadListener {
                override fun onInterstitialAutoLoadFail(placementId: String?, error: AdError?) {
                    Logger.log("inters ad => onInterstitialAutoLoadFail")
                    // Both branches end loading; the flag only decides whether the caller proceeds
                    // as if the ad had been seen or takes failAction.
                    if (successWhenLoadFail) {
                        mFinishLoadingAction?.invoke()
                        pendingSuccessAction?.invoke()
                    } else {
                        mFinishLoadingAction?.invoke()
                        failAction?.invoke()
                    }
                    // Cleared on both branches so that a later close callback cannot run the
                    // action a second time.
                    pendingSuccessAction = null
                    // Drops the placement after a failed load.
                    adHelper.removePlacement(mAdPlacementId)
                }

                override fun onInterstitialAutoLoaded(placementId: String?) {
                    Logger.log("inters ad => onInterstitialAutoLoaded")
                }
            })
        }
    }
}
