package com.anythink.splashad.api;

/** Stand-in (see com.anythink.core.api.ATSDK): how a splash ad ended; the stand-in tells nothing. */
public class ATSplashAdExtraInfo {
}
