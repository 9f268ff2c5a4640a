package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * Stand-in (see com.anythink.core.api.ATSDK): a banner view that stays empty. A load reports the
 * source fill, loaded and show; the stand-in neither refreshes nor closes a banner.
 */
public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdSourceStatusListener statusListener;

    public ATBannerView(Context context) {
        super(context);
    }

    /** The stand-in draws nothing, so it has no use for the size. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            if (listener == null) return;
            AdError error = ATSDK.loadError();
            ATAdInfo adInfo = new ATAdInfo(placementId);
            if (error != null) {
                if (statusListener != null) statusListener.onAdSourceLoadFail(adInfo, error);
                listener.onBannerFailed(error);
                return;
            }
            if (statusListener != null) statusListener.onAdSourceLoadFilled(adInfo);
            listener.onBannerLoaded();
            listener.onBannerShow(adInfo);
        });
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        listener = null;
        statusListener = null;
    }
}
