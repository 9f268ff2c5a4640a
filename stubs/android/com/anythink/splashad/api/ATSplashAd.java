package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in (see com.anythink.core.api.ATSDK): a splash ad. A loaded ad waits in a cache kept per
 * placement, so any ATSplashAd of that placement can show it; a show reports show and dismiss.
 * Loads end at once, so the stand-in never times out.
 */
public class ATSplashAd {
    private static final Set<String> READY = new HashSet<>();
    private final String placementId;
    private ATSplashAdListener listener;
    private ATAdSourceStatusListener statusListener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** The stand-in keeps no statistics of scenarios. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public boolean isAdReady() {
        return READY.contains(placementId);
    }

    /** The stand-in draws nothing, so it has no use for the size. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    /** The stand-in offers no downloads, so it keeps no download listener. */
    public void setAdDownloadListener(Object listener) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            AdError error = ATSDK.loadError();
            ATAdInfo adInfo = new ATAdInfo(placementId);
            if (error != null) {
                if (statusListener != null) statusListener.onAdSourceLoadFail(adInfo, error);
                if (listener != null) listener.onNoAdError(error);
                return;
            }
            READY.add(placementId);
            if (statusListener != null) statusListener.onAdSourceLoadFilled(adInfo);
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null);
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
        if (!READY.remove(placementId)) return;
        if (skipInfo != null) skipInfo.listener.isSupportCustomSkipView(false);
        ATAdInfo adInfo = new ATAdInfo(placementId);
        ATSDK.post(() -> {
            if (listener == null) return;
            listener.onAdShow(adInfo);
            listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
        });
    }
}
