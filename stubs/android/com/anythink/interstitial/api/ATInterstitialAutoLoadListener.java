package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

/** Stand-in (see com.anythink.core.api.ATSDK): load results of the auto-loading interstitials. */
public interface ATInterstitialAutoLoadListener {
    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
