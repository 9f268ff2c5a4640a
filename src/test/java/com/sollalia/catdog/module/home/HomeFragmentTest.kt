/*
 * Robolectric tests of the home screen's two record buttons. setUp loads the app's view-model
 * module, runs startAfterTheAgreement and grants RECORD_AUDIO. openHome starts HomeFragment
 * through ActivityNavigator and builds the FragmentContainActivity from the queued intent. mic
 * feeds ShadowAudioRecord a constant level. hold presses a button with raw touch events, advancing
 * the main looper 300 ms at each edge while the test thread sleeps in real time for the recording.
 * tearDown clears the audio source, sets the shared ad config back to ONLINE and stops Koin.
 */
package com.sollalia.catdog.module.home

import android.Manifest
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.di2.AppModules
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.module.startAfterTheAgreement
import com.galtalin.lib.utils.AdOptionUtil
import com.sollalia.catdog.common.AppPrefs
import com.sollalia.catdog.module.mine.vip.VipFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class HomeFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as AhzxApplication

    /** What the start does once the privacy policy is agreed (ad SDK, the server's config), and the record permission granted. */
    @Before
    fun startAfterTheAgreement() {
        // The app's view-model module supplies the view model HomeFragment uses.
        loadKoinModules(AppModules.viewModelModule)
        app.startAfterTheAgreement()
        // Granted up front so a press records without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        // Removes the microphone source, so a later test does not read this test's level.
        ShadowAudioRecord.clearSource()
        // The ad config outlives a test: the app goes back online, as the server serves it.
        AdOptionUtil.setAdOptionInfo(AdOptionUtil.getAdOptionInfo().copy(appStatus = "ONLINE"))
        stopKoin()
    }

    private fun openHome(): HomeFragment {
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application context;
        // Robolectric only queues the intent, which names the fragment.
        ActivityNavigator.from(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).start(HomeFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // first throws if the container added no HomeFragment.
        return activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    /** The microphone gives every sample at this level, a buffer each 100 ms. */
    private fun mic(level: Short) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        // Each read blocks 100 ms and fills the whole requested range with the level, so a
        // two-second hold yields about 20 full buffers.
        override fun readInShortArray(audioData: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
            Thread.sleep(100)
            audioData.fill(level, offset, offset + size)
            return size
        }
    })

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Coordinates and times are all 0, so presses differ only in their action.
     */
    private fun press(button: View, action: Int) =
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

    /**
     * Looper time covers the work the down and up post; the sleep between them is wall-clock time,
     * which the reads need because each one sleeps.
     */
    private fun hold(button: View, millis: Long) {
        press(button, MotionEvent.ACTION_DOWN)
        idle(300)
        Thread.sleep(millis)
        press(button, MotionEvent.ACTION_UP)
        idle(300)
    }

    @Test
    fun speakingTwoSecondsOnTheLeftButtonShowsAPhrase() {
        val page = openHome()
        // A non-zero level, unlike mic(0) later, is heard as speech.
        mic(10000)
        hold(page.mViewBinding.homeLeftBtn, 2000)
        val phrase = page.viewModel.text.get()!!
        // The phrase must come from one of the view model's two lists, and exactly one view on the
        // page shows it.
        assertTrue(phrase in page.viewModel.catPhrases + page.viewModel.petPhrases)
        val shown = ArrayList<View>()
        page.requireView().findViewsWithText(shown, phrase, View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
    }

    @Test
    fun aTooShortRecordingSaysSoAndASilentOneRightAfterItSaysNothingWasHeard() {
        // In review every press records, not only the first one.
        AdOptionUtil.setAdOptionInfo(AdOptionUtil.getAdOptionInfo().copy(appStatus = "AUDITING"))
        val page = openHome()
        mic(10000)
        // A 300 ms hold is rejected as too short, while the 1500 ms hold below is long enough to
        // be checked for speech.
        hold(page.mViewBinding.homeLeftBtn, 300)
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast())
        mic(0)
        // A silent recording of full length hears nothing and leaves the text empty.
        hold(page.mViewBinding.homeLeftBtn, 1500)
        assertEquals("没检测到您说话", ShadowToast.getTextOfLatestToast())
        assertEquals("", page.viewModel.text.get())
    }

    @Test
    fun theRightButtonPlaysANamedSoundWithWavesUntilItEnds() {
        var player: MediaPlayer? = null
        // The device's player: a call in a state it does not allow puts it in its error state.
        ShadowMediaPlayer.setCreateListener { created, shadow ->
            player = created
            shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        }
        // Every file reports a 300 ms duration and no preparation delay, so playback ends within
        // the 400 ms advanced at the end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val page = openHome()
        mic(10000)
        hold(page.mViewBinding.homeRightBtn, 1500)
        // After the right button's recording, the root's third child, the speak view, becomes
        // visible.
        val speak = (page.mViewBinding.root as ViewGroup).getChildAt(2)
        assertEquals(View.VISIBLE, speak.visibility)

        speak.performClick()
        val vm = page.viewModel
        // The played file must be in one of the three cat sound lists; which list is chosen is not
        // checked.
        assertTrue(page.audioFilePath in vm.catSmallSounds + vm.catCenterSounds + vm.catLoneSounds)
        assertTrue(player!!.isPlaying)
        // Reads whether each wave's AnimationDrawable is running, left first.
        val waves = { listOf(page.mViewBinding.leftWave, page.mViewBinding.rightWave).map { (it.drawable as AnimationDrawable).isRunning } }
        assertEquals(listOf(true, true), waves())
        // A second tap stops the sound and a third plays it again.
        speak.performClick()
        assertFalse(player!!.isPlaying)
        speak.performClick()
        assertTrue(player!!.isPlaying)

        // 400 ms passes the 300 ms duration, so completion stops the player and both waves.
        idle(400)
        assertFalse(player!!.isPlaying)
        assertEquals(listOf(false, false), waves())
    }

    @Test
    fun afterTheFirstUseANonVipPressGetsTheToastAndTheVipPage() {
        val page = openHome()
        // With the first-use flag set and no VIP user stored, the next press is refused before any
        // recording.
        AppPrefs.setFirstUse(app, true)
        press(page.mViewBinding.homeLeftBtn, MotionEvent.ACTION_DOWN)
        assertEquals("体验次数用尽，请付费解锁", ShadowToast.getTextOfLatestToast())
        // The VIP page is started as a hosted fragment, named in the INTENT_FRAGMENT_NAME extra.
        assertEquals(VipFragment::class.java.name, shadowOf(app).nextStartedActivity.getStringExtra("INTENT_FRAGMENT_NAME"))
    }
}
