package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATAutoAdCache;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in (see com.anythink.core.api.ATSDK): auto-loading interstitials. A show reports show and
 * close, then the placement loads again.
 */
public class ATInterstitialAutoAd {
    private static final ATAutoAdCache CACHE = new ATAutoAdCache();

    /**
     * The context goes unused here, while the real SDK uses it to load the placements.
     */
    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        CACHE.init(placementIds, new ATAutoAdCache.LoadCallback() {
            @Override
            public void onLoaded(String placementId) {
                listener.onInterstitialAutoLoaded(placementId);
            }

            @Override
            public void onFailed(String placementId, AdError error) {
                listener.onInterstitialAutoLoadFail(placementId, error);
            }
        });
    }

    public static void addPlacementId(String placementId) {
        CACHE.add(placementId);
    }

    public static void removePlacementId(String placementId) {
        CACHE.remove(placementId);
    }

    /** The stand-in draws nothing, so it has no use for the size. */
    public static void setLocalExtra(String placementId, Map<String, Object> localExtra) {
    }

    public static boolean isAdReady(String placementId) {
        return CACHE.isReady(placementId);
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return CACHE.status(placementId);
    }

    /**
     * The activity is ignored, since nothing is drawn; the real SDK presents the ad in it and
     * reports show and close only as the user sees and closes the ad.
     */
    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        ATAdInfo adInfo = CACHE.take(placementId);
        if (adInfo == null) return;
        ATSDK.post(() -> {
            listener.onInterstitialAdShow(adInfo);
            listener.onInterstitialAdClose(adInfo);
            CACHE.load(placementId);
        });
    }
}
