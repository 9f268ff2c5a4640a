/*
 * Groups app-wide helpers for a random index, a click cooldown and vibration; all callers share
 * its last-click time and the last vibrator fetched, which cancel stops and forgets.
 */
package com.sollalia.catdog.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import kotlin.random.Random

object ClickUtils {

    private var vibrator: Vibrator? = null
    private var lastClickTime: Long = 0

    /**
     * Gives 0 to maxVal-1; a maxVal of zero or less throws IllegalArgumentException.
     */
    fun randomIndex(maxVal: Int): Int {
        return Random.nextInt(maxVal)
    }

    fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        // A click within 1100 ms of the previous one counts as fast, e.g. 5000 then 6100 ms gives
        // true; the time is stored either way, so rapid clicking keeps extending the cooldown.
        val inCooldown = time - lastClickTime <= 1100
        lastClickTime = time
        return inCooldown
    }

    fun vibrate(activity: Activity, time: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (vibrator?.hasVibrator() == true) {
                vibrator?.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
            }
        } else {
            @Suppress("DEPRECATION")
            vibrator?.let { vib ->
                if (vib.hasVibrator()) {
                    vib.vibrate(time)
                }
            }
        }
    }

    fun cancel() {
        vibrator?.let {
            it.cancel()
            vibrator = null
        }
    }
}
