package com.anythink.splashad.api;

/** Stand-in (see com.anythink.core.api.ATSDK): events for an app's own skip view. */
public interface ATSplashSkipAdListener {
    void isSupportCustomSkipView(boolean isSupport);

    void onAdTick(long duration, long remainder);
}
