/*
 * Robolectric tests of SplashActivity's first start. Before agreement, only the agreement dialog
 * shows and no consent is stored. Agreeing stores the consent and runs the signing check, which
 * here ends at its error dialog. After that the Umeng SDK is still not initialised, the splash
 * does not finish, and no other activity is started. Koin is stopped after each test.
 */
package com.sollalia.catdog.module.splash

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.galtalin.lib.R
import com.galtalin.lib.session.UserSession
import com.sollalia.catdog.MyApplication
import com.umeng.commonsdk.UMConfigure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SplashStartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aFirstStartShowsTheAgreementAndNothingElse() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The latest dialog must be the agreement, identified by its agree button.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.tv_agree))
        assertFalse(UserSession.hasAgreed(splash))
    }

    @Test
    fun agreeingRunsTheSigningCheckWhichFailsWithNothingInitialised() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree).performClick()
        // Idling runs the work queued by the agree tap, so the signing dialog is the latest one
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(UserSession.hasAgreed(splash))
        val signing = ShadowDialog.getLatestDialog()
        assertTrue(signing.isShowing)
        assertEquals("签名错误", signing.findViewById<TextView>(R.id.title).text.toString())
        assertFalse(UMConfigure.getInitStatus())
        assertFalse(splash.isFinishing)
        // nextStartedActivity is null when nothing was started, so the start went no further than
        // the check.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
