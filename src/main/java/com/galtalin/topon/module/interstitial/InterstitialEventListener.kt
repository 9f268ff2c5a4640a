/*
 * Provides an open listener whose six interstitial callbacks do nothing, so a subclass passed to
 * InterstitialAdHelper overrides only the events it needs while the rest stay no-ops.
 */
package com.galtalin.topon.module.interstitial

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoEventListener

open class InterstitialEventListener : ATInterstitialAutoEventListener() {
    override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {}
    override fun onInterstitialAdClose(adInfo: ATAdInfo?) {}
    override fun onInterstitialAdShow(adInfo: ATAdInfo?) {}
    override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {}
    override fun onInterstitialAdVideoError(p0: AdError?) {}
    override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {}
}
