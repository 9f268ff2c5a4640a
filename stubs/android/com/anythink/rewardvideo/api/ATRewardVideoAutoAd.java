package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATAutoAdCache;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * Stand-in (see com.anythink.core.api.ATSDK): auto-loading reward videos. A show reports play
 * start, play end, reward and close, then the placement loads again.
 */
public class ATRewardVideoAutoAd {
    private static final ATAutoAdCache CACHE = new ATAutoAdCache();

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        CACHE.init(placementIds, new ATAutoAdCache.LoadCallback() {
            @Override
            public void onLoaded(String placementId) {
                listener.onRewardVideoAutoLoaded(placementId);
            }

            @Override
            public void onFailed(String placementId, AdError error) {
                listener.onRewardVideoAutoLoadFail(placementId, error);
            }
        });
    }

    public static void addPlacementId(String placementId) {
        CACHE.add(placementId);
    }

    public static void removePlacementId(String placementId) {
        CACHE.remove(placementId);
    }

    public static boolean isAdReady(String placementId) {
        return CACHE.isReady(placementId);
    }

    public static ATAdStatusInfo checkAdStatus(String placementId) {
        return CACHE.status(placementId);
    }

    /**
     * The activity is ignored and every show ends in onReward; in the real SDK the video plays in
     * that activity and the reward depends on how the ad network judges the view.
     */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        ATAdInfo adInfo = CACHE.take(placementId);
        if (adInfo == null) return;
        ATSDK.post(() -> {
            listener.onRewardedVideoAdPlayStart(adInfo);
            listener.onRewardedVideoAdPlayEnd(adInfo);
            listener.onReward(adInfo);
            listener.onRewardedVideoAdClosed(adInfo);
            CACHE.load(placementId);
        });
    }
}
