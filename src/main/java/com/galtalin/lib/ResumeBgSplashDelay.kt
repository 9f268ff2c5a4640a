/*
 * Waits the given milliseconds, then resumes the background splash ad.
 */
package com.galtalin.lib

import kotlinx.coroutines.delay

internal class ResumeBgSplashDelay(val timeMillis: Long) {
    suspend fun run() {
        delay(timeMillis)
        AhzxSdk.resumeBgSplashAd()
    }
}
