package com.galtalin.base.arch

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** A page's binding: one TextView saying "page". */
class TextBinding(private val view: TextView) : ViewBinding {
    override fun getRoot(): TextView = view

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            TextBinding(TextView(inflater.context).apply { text = "page" })
    }
}

class TextFragment : BaseFragment<TextBinding>() {
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {}
}

/** Runs the main looper until [done] holds (work on Dispatchers.IO comes back to it). */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out")
}
