/*
 * Opens this app's page in the app store and, when the fragment resumes after a pause, reports
 * whether the user stayed away for at least minSeconds. The start time is written to a file under
 * filesDir. An observer on the fragment's lifecycle then reads it back, deletes the file, removes
 * itself and calls callback once.
 */
package com.galtalin.lib.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File

/**
 * 好评校验：打开应用市场的本应用详情页去评价，回到页面时离开满 minSeconds 秒才算已评价。
 * 离开的时间记在 files 目录下名为 recordName 的文件里。
 */
object CommentGate {

    fun requestComment(
        activity: FragmentActivity,
        fragment: Fragment,
        recordName: String,
        minSeconds: Int,
        callback: (hasComment: Boolean, errorMessage: String?) -> Unit
    ) {
        val record = File(activity.filesDir, recordName)
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            callback(false, "未找到应用市场")
            return
        }
        // The time is written only after the store opened; if no app handles the market scheme,
        // callback gets false at once and no file or observer is left behind.
        record.writeText(System.currentTimeMillis().toString())
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Adding an observer to a resumed fragment replays ON_CREATE through ON_RESUME at
                // once. The left flag ignores that replay, so only a return after a pause counts.
                if (event == Lifecycle.Event.ON_PAUSE) left = true
                if (event != Lifecycle.Event.ON_RESUME || !left) return
                source.lifecycle.removeObserver(this)
                val away = System.currentTimeMillis() - (record.readText().toLongOrNull() ?: 0L)
                record.delete()
                // With minSeconds 15, the user must be away at least 15000 ms; 14999 ms gives
                // false with the "too short" message.
                if (away >= minSeconds * 1000L) callback(true, null) else callback(false, "评价时间太短")
            }
        })
    }
}
