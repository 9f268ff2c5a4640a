/*
 * Declares the ad event callbacks that ad helpers forward SDK events to, each tagged with an
 * AdType so one listener can tell formats apart. The banner helper gets its listener from
 * GlobalCallBackHolder.callBack. It forwards load, failure, show, close and click events as
 * BANNER. It calls none of the video methods, nor onAdRewarded, which carries no AdType.
 */
package com.galtalin.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * 广告事件回调
 *
 */
interface TopOnGlobalCallBack {

    /**
     * The format tag is passed first to every callback except onAdRewarded; SPLASH_1 and SPLASH_2
     * are separate values, so the two splash slots can be handled apart.
     */
    enum class AdType {
        /**
         * 开屏1
         */
        SPLASH_1,

        /**
         * 开屏2
         */
        SPLASH_2,

        /**
         * 插屏
         */
        INTERSTITIAL,

        /**
         * 激励视频
         */
        REWARD,

        /**
         * banner
         */
        BANNER,

        /**
         * 信息流
         */
        NATIVE,

        /**
         * 开关广告
         */
        SWITCH
    }


    // 视频播放或者交互广告回调 --------------------begin-------------------------
    /**
     *  广告加载成功回调
     */
    fun onAdLoaded(adType: AdType, adInfo: ATAdInfo?)

    /**
     * 广告加载失败回调
     */
    fun onAdFailed(adType: AdType, adError: AdError?)

    /**
     * 广告展示，日志
     */
    fun onAdShow(adType: AdType, adInfo: ATAdInfo?)



    /**
     * 广告关闭
     */
    fun onAdClose(adType: AdType, adInfo: ATAdInfo?)

    /**
     * 广告被点击
     */
    fun onAdClicked(adType: AdType, adInfo: ATAdInfo?)
    // 视频播放或者交互广告回调 ----------------------end-----------------------

    // 视频播放广告回调 ------------------------------------begin-----------------
    /**
     * 广告开始播放
     */
    fun onAdVideoStart(adType: AdType, adInfo: ATAdInfo?)

    /**
     * 广告播放结束
     * isPlayOver : 视频是否播放完成
     */
    fun onAdVideoPlayEnd(adType: AdType, adInfo: ATAdInfo?, isPlayOver: Boolean)

    /**
     * 广告激励事件
     * 视频播放是否符合奖励条件
     */
    fun onAdRewarded(adInfo: ATAdInfo?)
    // 视频播放广告回调 ------------------------------------end-----------------------


}
