/*
 * Base fragment for ViewModel screens that styles the host activity's status bar, tracks
 * foreground state and offers two ad helpers. showInterstitialAd checks a switch, optionally shows
 * a loading dialog while the ad loads and runs the caller's action through the loader.
 * showRewardAd follows the same steps for rewarded ads but reports through a Boolean whether the
 * user may proceed.
 */
package com.sollalia.catdog.module.base

import android.os.Bundle
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.module.dialog.LoadingDialogManager
import com.galtalin.lib.topon.InterstitialAdLoader
import com.galtalin.lib.topon.RewardAdLoader
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.common.PageState
import app.state.AppConfig
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import toast.ToastUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * FOREGROUND after onResume, BACKGROUND after onPause, starting as FOREGROUND.
     */
    private var pageState = PageState.FOREGROUND

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }
    /**
     * When the switch for actionSwitcher is off, this returns without calling action, unlike
     * showRewardAd. The loading dialog is only shown if the separate inters_ad_is_load switch is
     * on.
     */
    protected fun showInterstitialAd(mActivity: ComponentActivity, actionSwitcher: String, action: () -> Unit) {
        val isOpen = AdOptionUtil.isAdOperationEnabled(
            TopOnGlobalCallBack.AdType.INTERSTITIAL, actionSwitcher
        )
        if (!isOpen) return
        val isShowLoading = AdOptionUtil.isAdOperationEnabled(
            TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_is_load"
        )
        // The loading dialog is hidden in both the loader's mFinishLoadingAction and the show call's
        // failAction, so it closes whichever path ends the ad.
        InterstitialAdLoader(mActivity, AppConfig.interstitialAdId, actionSwitcher, mStartLoadingAction = {
            if (isShowLoading) LoadingDialogManager.showLoadingDialog(
                this@MYBaseFragment,
                needCancelable = true
            )
        }, mFinishLoadingAction = {
            if (isShowLoading) LoadingDialogManager.hideLoadingDialog(this@MYBaseFragment)
        }).showInterstitialAd({ action.invoke() }, successWhenLoadFail = true, failAction = {
            if (isShowLoading) LoadingDialogManager.hideLoadingDialog(this@MYBaseFragment)
        })
    }

    /**
     * Callback outcomes: a switched-off ad or an earned reward gives action(true); a failed show
     * hides the loader and gives action(false); a show that ends without the reward shows a toast
     * and never calls action.
     */
    protected fun showRewardAd(mActivity: ComponentActivity, actionSwitcher: String, action: (Boolean) -> Unit) {
        val isOpen = AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.REWARD, actionSwitcher)
        if (!isOpen) {
            action.invoke(true)
            return
        }
        // Unlike the interstitial path, the loading dialog here is always shown, with the unlock
        // message and cancelable set to true.
        RewardAdLoader(mActivity, AppConfig.rewardAdId, actionSwitcher, mStartLoadingAction = {
            LoadingDialogManager.showLoadingDialog(this@MYBaseFragment, "资源解锁中...", true)
        }, mFinishLoadingAction = {
            LoadingDialogManager.hideLoadingDialog(this@MYBaseFragment)
        }).showRewardAd({
            if (it) {
                action.invoke(true)
            } else {
                ToastUtil.showToast(this@MYBaseFragment,"请观看完整的视频，才能免费使用一次哟~")
            }
        }, failAction = {
            LoadingDialogManager.hideLoadingDialog(this@MYBaseFragment)
            action.invoke(false)
        })
    }

}
