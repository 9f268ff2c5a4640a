// Stand-in for Umeng's crash SDK (com.umeng.umsdk:apm, not served): a plain stand-in that keeps the
// collection switches it is given; nothing is collected or uploaded.
package com.umeng.umcrash;

import android.os.Bundle;

public class UMCrash {
    private static Bundle sConfig = new Bundle();

    /** Keys enableJavaLog, enableNativeLog, enableANRLog: false turns that collection off. */
    public static void initConfig(Bundle config) {
        sConfig = new Bundle(config);
    }
}
