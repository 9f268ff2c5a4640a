/*
 * Decides whether an ad should show by combining a remote on/off switch with a remote numeric
 * value that acts as a percentage chance. A missing value or one ≤0 falls back to the switch
 * alone, 100 or more suppresses the ad, and values from 1 to 99 give that percent chance.
 * showInterstitial applies this check to interstitials and runs its action from the loader's
 * callback.
 */
@file:JvmName("AdConfigChecker")

package com.sollalia.catdog.utils

import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.topon.InterstitialAdLoader
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import app.state.AppConfig
import com.galtalin.lib.log.Logger
import kotlin.random.Random

/**
 * 检查广告开关配置，并根据标识值随机决定是否显示广告
 * @param adType 广告类型
 * @param actionSwitcher 操作开关标识（如 "inters_ad_tab_random"）
 * @return true = 应该显示广告，false = 不应该显示广告
 */
fun shouldShowAd(adType: TopOnGlobalCallBack.AdType, actionSwitcher: String): Boolean {
    // 获取标识值
    val identifier = AdOptionUtil.getAdNumValue(adType, actionSwitcher) ?: 0
    Logger.log("当前广告开关的标识值为：$identifier")
    return when {
        identifier <= 0 -> {
            // 标识值 ≤ 0，返回已配置的广告开关状态
            AdOptionUtil.isAdOperationEnabled(adType, actionSwitcher)
        }
        identifier >= 100 -> {
            // 标识值 ≥ 100，不展示
            false
        }
        else -> {
            // 标识值在 1-99 之间，按概率展示
            val random = Random.nextInt(100) // 0-99
            // For example, an identifier of 30 passes on random values 0–29, which is 30 of 100
            // outcomes, or 30%, before the switch is checked.
            if (random < identifier) {
                // 随机数小于 identifier，展示广告（但仍需检查广告开关是否开启）
                AdOptionUtil.isAdOperationEnabled(adType, actionSwitcher)
            } else {
                // 随机数 ≥ identifier，跳过本次（不展示）
                false
            }
        }
    }
}


fun showInterstitial(mActivity: FragmentActivity, actionSwitcher: String, action:()->Unit){
    // The chance check always reads the fixed key "inters_ad_tab_random"; actionSwitcher is passed
    // only to the loader.
    if (shouldShowAd(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_tab_random")) {
        val interstitialAdLoader = InterstitialAdLoader(mActivity, AppConfig.interstitialAdId, actionSwitcher)
        // When the check fails, no ad loads and action is not invoked by this function.
        interstitialAdLoader.showInterstitialAd({
            action.invoke()
        })
    }
}
