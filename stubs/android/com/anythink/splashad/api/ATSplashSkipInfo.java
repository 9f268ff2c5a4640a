package com.anythink.splashad.api;

import android.view.View;

/**
 * Stand-in (see com.anythink.core.api.ATSDK): an app's own skip view for a splash ad. The
 * stand-in shows no ad to put it on, so it tells the listener the view is not supported.
 */
public class ATSplashSkipInfo {
    final ATSplashSkipAdListener listener;

    public ATSplashSkipInfo(View skipView, ATSplashSkipAdListener listener) {
        this.listener = listener;
    }
}
