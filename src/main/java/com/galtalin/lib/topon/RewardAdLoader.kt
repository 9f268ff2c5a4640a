/*
 * Plays a rewarded video and then calls the caller's action with a Boolean saying whether the
 * reward was earned. Each call resets rewarded and stores the action, onReward sets the flag, and
 * the close callback passes the flag to the action and clears it. A disabled switch key, or a
 * failed load with successWhenLoadFail, passes true without any video. The finish loading action
 * can fire up to three times per ad: on load, on play start and on reward. It should therefore
 * tolerate being called repeatedly.
 */
package com.galtalin.lib.topon

import androidx.core.app.ComponentActivity
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.reward.RewardAdHelper
import com.galtalin.topon.module.reward.RewardEventListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.galtalin.lib.log.Logger

class RewardAdLoader(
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
     * Callbacks read rewarded and pendingRewardAction when they fire, so they act on the state set
     * by the most recent showRewardAd call.
     */
    private val adHelper: RewardAdHelper by lazy {
        RewardAdHelper(mActivity, object : RewardEventListener() {
            override fun onReward(adInfo: ATAdInfo?) {
                Logger.log("AcmeRewardAdHelper onReward")
                super.onReward(adInfo)
                mFinishLoadingAction?.invoke()
                rewarded = true
            }

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo?) {
                super.onRewardedVideoAdClosed(adInfo)
                Logger.log("AcmeRewardAdHelper onRewardedVideoAdClosed")
                // For example, closing before onReward passes false, and closing after it passes
                // true.
                pendingRewardAction?.invoke(rewarded)
                pendingRewardAction = null
            }

            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo?) {
                super.onRewardedVideoAdPlayStart(adInfo)
                Logger.log("AcmeRewardAdHelper onRewardedVideoAdPlayStart")
                mFinishLoadingAction?.invoke()
            }
        })
    }

    private var rewarded = false
    private var pendingRewardAction: ((Boolean) -> Unit)? = null

    fun showRewardAd(
        successAction: (Boolean) -> Unit,
        successWhenLoadFail: Boolean = false,
        failAction: (() -> Unit)? = null,
    ) {
        // Reset first so that a reward from an earlier video does not carry over into this call's
        // result.
        rewarded = false
        pendingRewardAction = successAction

        if (mAdSwitcher != null && !AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.REWARD, mAdSwitcher)) {
            // A disabled ad counts as rewarded, so the caller proceeds as though the video had
            // been watched.
            pendingRewardAction?.invoke(true)
            pendingRewardAction = null
        } else {
            mStartLoadingAction?.invoke()
            adHelper.loadAd(mAdPlacementId, object : ATRewardVideoAutoLoadListener {
                override fun onRewardVideoAutoLoadFail(placementId: String?, error: AdError?) {
                    Logger.log("AcmeRewardAdHelper onRewardVideoAutoLoadFail")
                    if (successWhenLoadFail) {
                        mFinishLoadingAction?.invoke()
                        pendingRewardAction?.invoke(true)
                    } else {
                        mFinishLoadingAction?.invoke()
                        failAction?.invoke()
                    }
                    // Cleared on both branches so that a later close callback cannot run the
                    // action again.
                    pendingRewardAction = null
                    adHelper.removePlacement(mAdPlacementId)
                }

                override fun onRewardVideoAutoLoaded(placementId: String?) {
                    Logger.log("AcmeRewardAdHelper onRewardVideoAutoLoaded")
                    // Unlike the interstitial loader, loading ends here as soon as the video has
                    // loaded, before it starts playing.
                    this@RewardAdLoader.mFinishLoadingAction?.invoke()
                }
            })
        }
    }
}
