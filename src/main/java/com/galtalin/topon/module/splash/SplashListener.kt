/*
 * Gives every splash callback an empty default body, so an implementer overrides only the
 * callbacks it needs, as the splash activity does.
 */
package com.galtalin.topon.module.splash

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

interface SplashListener : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) {

    }

    override fun onNoAdError(adError: AdError?) {

    }

    override fun onAdShow(adInfo: ATAdInfo?) {

    }

    override fun onAdClick(adInfo: ATAdInfo?) {

    }

    override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {

    }

    override fun onAdLoadTimeout() {

    }
}
