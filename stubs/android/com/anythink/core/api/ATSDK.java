package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves: a plain SDK that draws no
 * ads. Before init every load fails, as the real SDK's do. After init a load succeeds at once (on
 * the next turn of the main thread), and a show reports show, reward where the format has one,
 * and close, each with an ATAdInfo for the placement. A test's own call to setLoadError makes
 * loads fail. This class also holds the state the stand-in's ad classes share.
 */
public class ATSDK {
    private static boolean initialized;
    private static String loadError;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }

    /** The stand-in keeps no network log. */
    public static void setNetworkLogDebug(boolean debug) {
    }

    /** The stand-in reports to no server, so it has no use for the channel. */
    public static void setChannel(String channel) {
    }

    /** Test hook: while desc is not null, every load fails with it. */
    public static void setLoadError(String desc) {
        loadError = desc;
    }

    /** The error a load ends with now, or null when it succeeds. */
    public static AdError loadError() {
        if (!initialized) return new AdError("2001", "SDK not initialized");
        return loadError == null ? null : new AdError("4001", loadError);
    }

    /** Runs an SDK callback on the main thread, after the call that caused it has returned. */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }
}
