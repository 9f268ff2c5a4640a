package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

/** Stand-in (see com.anythink.core.api.ATSDK): load results of the auto-loading reward videos. */
public interface ATRewardVideoAutoLoadListener {
    void onRewardVideoAutoLoaded(String placementId);

    void onRewardVideoAutoLoadFail(String placementId, AdError adError);
}
