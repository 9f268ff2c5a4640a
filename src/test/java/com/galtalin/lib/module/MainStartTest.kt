package com.galtalin.lib.module

import android.widget.TextView
import app.net.TestServer
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MainStartTest {
    init {
        TestServer.backend
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theStartChecksForAnUpdateAndASecondBackWithinTwoSecondsFinishes() {
        val main = Robolectric.buildActivity(HostMainActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.updateTitle) != null }
        assertEquals("发现新版本（2）", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.updateTitle).text.toString())

        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
