/*
 * Creates TopOn banner views inside containers the caller supplies, sizes them, and relays their
 * SDK events to the global callback as BANNER events. Each view is tracked in adViews. A lifecycle
 * observer registered at construction detaches and destroys every tracked view when the owner
 * reaches ON_DESTROY. A clicked banner is removed and destroyed at once instead.
 */
package com.galtalin.topon.module.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galtalin.topon.TopOnGlobalCallBack
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import callback.GlobalCallBackHolder
import com.galtalin.lib.log.Logger

/**
 * Banner广告帮助类
 *
 */
class BannerAdHelper(
    private val mActivity: Activity,
    private val mLifecycleOwner: LifecycleOwner
) {

    /**
     * Uses the activity both as the view context and as the lifecycle owner whose destruction
     * triggers cleanup.
     */
    constructor(mActivity: ComponentActivity) : this(mActivity, mActivity)

    init {

        // Init blocks and property initializers run in source order, so adViews is assigned after
        // this; catch-up events replayed by addObserver fall into the empty branch, and only
        // ON_DESTROY touches adViews.
        mLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    destroyAdViews()
                }

                else -> {

                }
            }

        })

    }

    /**
     * Every view created by loadBanner, in load order; entries leave on click or in
     * destroyAdViews.
     */
    private val adViews = mutableListOf<ATBannerView>()

    /**
     * Width defaults to the screen width and height to a fifth of the width, so a 1080 px screen
     * gives 216 px; a width passed alone still sets the height to width / 5.
     */
    fun loadBanner(
        adContainer: FrameLayout,
        placementId: String,
        height: Int? = null,
        width: Int? = null,
        simpleATBannerListener: ATBannerListener? = null,
    ) {

        // Declared before apply so the click listener can refer to the view; it is assigned before
        // loadAd, so it is set by the time any callback runs.
        var bannerView: ATBannerView? = null
        bannerView = ATBannerView(mActivity).apply {

            val mWidth = width ?: mActivity.resources.displayMetrics.widthPixels
            // Hands the computed pixel size to the SDK as local extras under key_width and
            // key_height.
            setLocalExtra(
                mapOf(
                    "key_width" to mWidth,
                    "key_height" to (height ?: (mWidth / 5)),
                )
            )

            setBannerAdListener(object : ATBannerListener {
                override fun onBannerLoaded() {
                    Logger.log(
                        "onBannerLoaded"
                    )
                }

                override fun onBannerFailed(p0: AdError?) {
                    Logger.log(
                        "onBannerFailed, p0: ${p0?.fullErrorInfo}"
                    )
                    // A failed banner stays in the container and in adViews until the owner is
                    // destroyed.
                    GlobalCallBackHolder.callBack?.onAdFailed(TopOnGlobalCallBack.AdType.BANNER, p0)
                }

                override fun onBannerClicked(p0: ATAdInfo?) {
                    Logger.log(
                        "onBannerClicked, p0: $p0"
                    )

                    // A clicked banner leaves both the container and adViews, and is destroyed
                    // here, since the later destroy pass skips it.
                    bannerView?.let {
                        // 移除该布局
                        adContainer.removeView(it)
                        adViews.remove(it)
                        it.destroy()
                    }
                    GlobalCallBackHolder.callBack?.onAdClicked(TopOnGlobalCallBack.AdType.BANNER, p0)
                }

                override fun onBannerShow(p0: ATAdInfo?) {
                    Logger.log(
                        "onBannerShow, p0: $p0"
                    )
                    GlobalCallBackHolder.callBack?.onAdShow(TopOnGlobalCallBack.AdType.BANNER, p0)
                }

                override fun onBannerClose(p0: ATAdInfo?) {
                    Logger.log(
                        "onBannerClose, p0: $p0"
                    )
                    GlobalCallBackHolder.callBack?.onAdClose(TopOnGlobalCallBack.AdType.BANNER, p0)
                }

                // Refresh results are only logged and never reach the global callback.
                override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
                    Logger.log(
                        "onBannerAutoRefreshed, p0: $p0"
                    )
                }

                override fun onBannerAutoRefreshFail(p0: AdError?) {
                    Logger.log(
                        "onBannerAutoRefreshFail, p0: ${p0?.fullErrorInfo}"
                    )
                }
            })
            setPlacementId(placementId)

            setAdSourceStatusListener(object : ATAdSourceStatusListener {
                override fun onAdSourceBiddingAttempt(p0: ATAdInfo?) {
                }

                override fun onAdSourceBiddingFilled(p0: ATAdInfo?) {

                }

                override fun onAdSourceBiddingFail(atAdInfo: ATAdInfo?, atAdError: AdError?) {

                }

                override fun onAdSourceAttempt(atAdInfo: ATAdInfo?) {

                }

                // The global onAdLoaded is sent from this ad-source fill event, not from
                // onBannerLoaded, which only logs.
                override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
                    GlobalCallBackHolder.callBack?.onAdLoaded(TopOnGlobalCallBack.AdType.BANNER, adInfo)
                }

                override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {

                }
            })
        }

        // Attached before loading starts and tracked afterwards, so destroyAdViews can reach it
        // once loadBanner returns.
        adContainer.addView(bannerView)
        bannerView.loadAd()
        adViews += bannerView
    }


    /**
     * 销毁
     */
    private fun destroyAdViews() {
        for (adView in adViews) {
            // Uses the view's current parent, since adContainer is not kept per view.
            adView.parent?.let { (it as ViewGroup).removeView(adView) }
            adView.destroy()
        }
        // Clearing means a later ON_DESTROY finds no views to destroy a second time.
        adViews.clear()
    }


}
