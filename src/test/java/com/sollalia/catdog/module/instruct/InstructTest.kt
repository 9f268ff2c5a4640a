/*
 * Robolectric tests of the dog tab's command grid. Each test opens InstructFragment in a
 * FragmentContainActivity through dogPage, reaches the page with list type 1, and drives its
 * RecyclerView by clicks. The @Before step installs a media-info provider that adds to plays for
 * each sound it is given, so tests can assert how many sounds played. tearDown destroys the
 * activity held in host and stops Koin, so every test must call dogPage first, or the lateinit
 * host throws there. Locked commands lead to the VIP page: closing it offers an unlock video, and
 * buying there is answered through PayTask.answerPaidOnce and the TestServer backend.
 */
package com.sollalia.catdog.module.instruct

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.TestServer
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.arch.idleUntil
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.alipay.sdk.app.PayTask
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.module.startAfterTheAgreement
import com.galtalin.lib.data.bean.WxUserInfoBean
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.wechatLoginCoroutine
import com.sollalia.catdog.MyApplication
import com.sollalia.catdog.R
import com.sollalia.catdog.data.bean.InstructDetailBean
import com.sollalia.catdog.module.mine.vip.VipFragment
import event.UserLoginEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class InstructTest {
    /**
     * A getter, not a stored value, so each use reads the application that Robolectric built for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AhzxApplication
    private lateinit var host: ActivityController<FragmentContainActivity>
    /**
     * Counts calls to the provider set in startAfterTheAgreement. JUnit makes a new instance per
     * test, so this starts at 0 in each test.
     */
    private var plays = 0

    /** What the start does once the privacy policy is agreed: the ad SDK and the server's ad config. */
    @Before
    fun startAfterTheAgreement() {
        app.startAfterTheAgreement()
        // The device's player: each sound it is given lasts 0.3 s, as the assets do.
        ShadowMediaPlayer.setMediaInfoProvider { plays++; ShadowMediaPlayer.MediaInfo(300, 0) }
    }

    @After
    fun tearDown() {
        // host is lateinit and set only by dogPage, so a test that never opens the page fails
        // here.
        host.pause().stop().destroy()
        stopKoin()
    }

    /** Opens the instruct tab with the app online or in review and taps the dog tab (or swipes to it from the cat tab). */
    private fun dogPage(appStatus: String, swipe: Boolean = false): InstructDetailFragment {
        // Copies the current ad options and changes only appStatus. With ONLINE the lock icons
        // show and item 5 is locked; with AUDITING item 2 plays on tap.
        AdOptionUtil.setAdOptionInfo(AdOptionUtil.getAdOptionInfo().copy(appStatus = appStatus))
        ActivityNavigator.from(app).start(InstructFragment::class.java)
        // start only records an intent on the shadow application. The activity is then built from
        // that intent and taken through setup.
        host = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // single() fails the test unless exactly one InstructFragment is attached.
        val instruct = host.get().supportFragmentManager.fragments.filterIsInstance<InstructFragment>().single()
        if (swipe) {
            // With swipe, the cat tab (fl1) is tapped first and the pager is then moved to page 1,
            // so the dog page is reached by paging rather than by its own tab.
            instruct.mViewBinding.fl1.performClick()
            instruct.mViewBinding.viewPager.currentItem = 1
        } else {
            instruct.mViewBinding.fl2.performClick()
        }
        // The page is matched by its intent_instruct_list_type argument, and the test waits until
        // that page is resumed before touching its grid.
        idleUntil { instruct.childFragmentManager.fragments.any { it.isResumed && it.requireArguments().getInt("intent_instruct_list_type") == 1 } }
        // first rather than single, because only the type 1 page is wanted among the child
        // fragments.
        return instruct.childFragmentManager.fragments.first { it.requireArguments().getInt("intent_instruct_list_type") == 1 } as InstructDetailFragment
    }

    /**
     * An unchecked cast; the adapter's currentList holds the command beans behind the grid.
     */
    private val InstructDetailFragment.grid get() = mViewBinding.recyclerView.adapter as CommonAdapter<InstructDetailBean>

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the !! fails
     * the test if index is off screen.
     */
    private fun InstructDetailFragment.item(index: Int) =
        mViewBinding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView as ViewGroup

    @Test
    fun theDogTabShowsTwelveCommands() {
        val dog = dogPage("ONLINE")
        val names = listOf("快来", "坐下", "站立", "握手", "等等", "趴下", "躺下", "翻滚", "安静", "真棒", "睡觉", "吃饭")
        // The grid must hold these 12 names, each with the shown prefix, in this order.
        assertEquals(names.map { "汪汪$it" }, dog.grid.currentList.map { it.name })
        // Sound files are numbered from 0, so the twelfth command (index 11) uses dog/11.mp3.
        assertEquals("dog/11.mp3", dog.grid.currentList[11].res)
        // Child 1 of an item view is its name label.
        assertEquals("汪汪快来", (dog.item(0).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun tappingAnUnlockedCommandPlaysItsSoundAndShowsThePlayFlagUntilItEnds() {
        val dog = dogPage("AUDITING")
        val grid = dog.grid
        dog.item(2).performClick()
        // The flag is already set right after the click, before the looper runs, and the sound has
        // been given to the player once.
        assertTrue(grid.currentList[2].isPlayFlag.get())
        assertEquals(1, plays)
        // 400 ms is longer than the 300 ms the provider gives each sound, so the play has ended
        // and the flag is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertFalse(grid.currentList[2].isPlayFlag.get())
    }

    @Test
    fun aLockedCommandSendsAGuestToTheVipPageAndClosingItOffersTheUnlockWhoseVideoPlaysTheCommandOnce() {
        val dog = dogPage("ONLINE", swipe = true)
        val grid = dog.grid
        // Item 5 is locked while online. The tap shows the membership toast, plays nothing, and
        // starts VipFragment, named by the INTENT_FRAGMENT_NAME extra.
        dog.item(5).performClick()
        assertEquals("请开通会员，会员无限次使用~", ShadowToast.getTextOfLatestToast())
        assertEquals(0, plays)
        val vipIntent = shadowOf(app).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vipIntent.getStringExtra("INTENT_FRAGMENT_NAME"))

        val vip = Robolectric.buildActivity(FragmentContainActivity::class.java, vipIntent).setup()
        // The VIP page is closed and its activity destroyed; the dog page then shows the unlock
        // dialog, which the next line waits for.
        vip.get().findViewById<View>(R.id.iv_close).performClick()
        vip.pause().stop().destroy()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_look_video).performClick()
        // The video ends with its reward; the command plays half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // At 600 ms the reward and the half-second delay are past, and the 300 ms sound is still
        // playing. 400 ms more ends it, with exactly one play counted.
        assertTrue(grid.currentList[5].isPlayFlag.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1, plays)
        assertFalse(grid.currentList[5].isPlayFlag.get())
    }

    @Test
    fun aGuestWhoBuysVipFromALockedCommandSeesTheCommandsUnlocked() {
        val dog = dogPage("ONLINE")
        // Reads child 3 of each laid-out row, its lock icon, anew on every call. isNotEmpty keeps
        // all() from passing on an empty list.
        val locks = { dog.mViewBinding.recyclerView.let { list -> (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(3).visibility } } }
        assertTrue(locks().isNotEmpty() && locks().all { it == View.VISIBLE })
        dog.item(5).performClick()
        // The tap on locked item 5 started the VIP page; its buy button is taken from the new
        // activity.
        val buy = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().findViewById<View>(R.id.buy)
        // A guest is sent to log in first: the login stores the user and tells the pages, as the login screen does; Alipay then answers paid.
        buy.performClick()
        runBlocking { wechatLoginCoroutine(app, WxUserInfoBean(nickname = "Mimi", unionid = "union-dog", openid = "union-dog")) { _, _, _, _ -> } }
        EventBus.getDefault().post(UserLoginEvent())
        // The callback gets the order string. The out_trade_no value is cut out of it and marked
        // paid on the test backend.
        PayTask.answerPaidOnce { order -> TestServer.backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&")) }
        // This second tap comes after the login and places the order.
        buy.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "购买成功" }
        // After the success toast, waits until no row's lock icon is visible.
        idleUntil { locks().none { it == View.VISIBLE } }
    }
}
