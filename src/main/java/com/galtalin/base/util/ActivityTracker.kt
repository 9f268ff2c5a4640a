package com.galtalin.base.util

import android.app.Activity

/**
 * The open pages: BaseActivity registers each one, with its tag, when it is created and
 * unregisters it when it is destroyed.
 */
object ActivityTracker {
    private val activities = LinkedHashMap<Activity, String?>()

    fun register(activity: Activity, tag: String?) {
        activities[activity] = tag
    }

    fun unregister(activity: Activity) {
        activities.remove(activity)
    }
}
