/*
 * Reports app foreground and background transitions from activity lifecycle callbacks. The first
 * resume, and any resume after a background report, calls onForeground. A pause posts a check that
 * runs delayMs later on the Handler, and any resume cancels it, so moving between activities
 * reports no background. currentActivity follows the last resumed activity and is cleared when
 * that activity is destroyed.
 */
package com.galtalin.base.arch

import android.app.Activity
import android.os.Handler
import androidx.annotation.CallSuper
import app.lifecycle.ActivityLifecycleAdapter

abstract class ForegroundTracker : ActivityLifecycleAdapter() {
    private val tag = "Foreground"

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so checks run on that
     * thread.
     */
    private val handler = Handler()

    // is pause
    private var isPaused = true

    // pending background check, if any
    private var pendingCheck: Runnable? = null

    var currentActivity: Activity? = null
        private set

    /**
     * The delay before [onBackground] is called after the last activity was paused.
     */
    private val delayMs = 500L

    /**
     * `true` once [onActivityResumed] has been called, `false` again after [onBackground].
     */
    private var hasResumed = false

     @CallSuper
     override fun onActivityPaused(activity: Activity) {
         isPaused = true
         // Only the latest pause is judged, so an earlier pending check is dropped.
         pendingCheck?.also {
             handler.removeCallbacks(it)
         }
         pendingCheck = Runnable {
             // Example: a pause at 0 ms with no resume by 500 ms takes the else branch, which
             // calls onBackground and clears hasResumed, so the next resume reports foreground
             // again.
             if (!hasResumed || !isPaused) {
                 onForeground(activity)
             } else {
                 hasResumed = false
                 onBackground(activity)
             }
         }
         handler.postDelayed(pendingCheck!!, delayMs)
    }

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        currentActivity = activity

        if (!hasResumed) {
            onForeground(activity)
        }

        isPaused = false
        hasResumed = true

        pendingCheck?.also {
            handler.removeCallbacks(it)
        }
    }

    @CallSuper
    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (currentActivity === activity) currentActivity = null
    }

    abstract fun onForeground(activity: Activity)
    abstract fun onBackground(activity: Activity)

}
