package com.anythink.core.api;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in (see ATSDK): the placements of one auto-loading ad format and which of them hold a
 * loaded ad. A registered placement loads at once and loads again after each show; init replaces
 * the format's one load callback, as in the real SDK.
 */
public class ATAutoAdCache {
    public interface LoadCallback {
        void onLoaded(String placementId);

        void onFailed(String placementId, AdError error);
    }

    private final Set<String> placements = new HashSet<>();
    private final Set<String> ready = new HashSet<>();
    private LoadCallback callback;

    public void init(String[] placementIds, LoadCallback callback) {
        this.callback = callback;
        for (String placementId : placementIds) add(placementId);
    }

    public void add(String placementId) {
        if (placements.add(placementId)) load(placementId);
    }

    public void remove(String placementId) {
        placements.remove(placementId);
        ready.remove(placementId);
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public ATAdStatusInfo status(String placementId) {
        return new ATAdStatusInfo(isReady(placementId) ? new ATAdInfo(placementId) : null);
    }

    /** Takes the loaded ad for a show; null when none is loaded. */
    public ATAdInfo take(String placementId) {
        return ready.remove(placementId) ? new ATAdInfo(placementId) : null;
    }

    /** Loads the placement again after a show, while it is still registered. */
    public void load(String placementId) {
        ATSDK.post(() -> {
            if (!placements.contains(placementId)) return;
            AdError error = ATSDK.loadError();
            if (error == null) ready.add(placementId);
            if (callback == null) return;
            if (error == null) callback.onLoaded(placementId);
            else callback.onFailed(placementId, error);
        });
    }
}
