/*
 * Robolectric tests of MainActivity under MyApplication. They cover its four tabs, the update
 * check, leaving by a double back press, the handling of a ChangeTabEvent, and that the start is
 * not repeated on resume. SubscriberFailures collects what EventBus reports when a subscriber
 * throws, so a test can register it and assert the list stays empty. The init block reads
 * TestServer.backend before any activity is built, and tearDown stops Koin after each test.
 */
package com.sollalia.catdog.module.main

import android.os.Looper
import android.widget.TextView
import app.net.TestServer
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.R
import com.sollalia.catdog.MyApplication
import com.sollalia.catdog.R as CatdogR
import com.sollalia.catdog.module.home.HomeFragment
import com.sollalia.catdog.module.instruct.InstructFragment
import com.sollalia.catdog.module.lecture.LectureFragment
import com.sollalia.catdog.module.mine.MineFragment
import event.ChangeTabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What EventBus reports of a subscriber that threw. */
class SubscriberFailures {
    val seen = mutableListOf<Throwable>()

    @Subscribe
    fun onFailure(event: SubscriberExceptionEvent) {
        seen += event.throwable
    }
}

/** MainActivity opened behind the signing check, which fails here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MainActivityTest {
    init {
        TestServer.backend
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun fourTabsAndSwitchingShowsEachTabsFragment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.mViewBinding.tabhost
        assertEquals(4, tabs.tabCount)
        listOf(HomeFragment::class.java, InstructFragment::class.java, LectureFragment::class.java, MineFragment::class.java)
            .forEachIndexed { index, fragmentClass ->
                tabs.getTabView(index).performClick()
                // Idling the main looper lets the transaction started by the tab click run before
                // the check.
                shadowOf(Looper.getMainLooper()).idle()
                // Exactly one visible fragment in tab_content must be there, of this tab's class.
                // A fragment of an earlier tab still visible would make the list longer.
                assertEquals(listOf(fragmentClass), main.supportFragmentManager.fragments.filter { it.isVisible && it.id == CatdogR.id.tab_content }.map { it.javaClass })
            }
    }

    @Test
    fun theStartChecksForAnUpdateAndASecondBackWithinTwoSecondsFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The update dialog appears only after the looper has run, so the test waits until a
        // dialog with updateTitle exists.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.updateTitle) != null }
        assertEquals("发现新版本（2）", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.updateTitle).text.toString())

        // The first back press only shows a toast and keeps the activity. The second, made at once
        // and so within two seconds, finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aTabChangeEventReachesTheMainScreenWithoutFailing() {
        val failures = SubscriberFailures()
        EventBus.getDefault().register(failures)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            EventBus.getDefault().post(ChangeTabEvent())
            // EventBus catches a subscriber's exception and, by default, posts a
            // SubscriberExceptionEvent. An empty list therefore means no subscriber threw on the
            // ChangeTabEvent.
            assertEquals(emptyList<Throwable>(), failures.seen)
        } finally {
            // Unregistering in finally keeps the default bus from holding this subscriber for
            // later tests, even when the assertion fails.
            EventBus.getDefault().unregister(failures)
        }
    }

    @Test
    fun aStartRestoredIntoTheMainScreenRunsTheStartOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Pausing and resuming must not run the start again, so after idling the signing error
        // dialog is counted exactly once among all shown dialogs.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.title)?.text == "签名错误" })
    }
}
