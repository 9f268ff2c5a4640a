/*
 * Robolectric tests that ads loaded through each TopOn helper report their events to the app's
 * TopOnGlobalCallBack. Each test clears the ATSDK load error, initialises GlobalCallBackHolder and
 * registers appCallBack. appCallBack appends one text line per loaded, failed, shown, closed or
 * rewarded event to events and ignores clicks and video events. The helpers are then driven, the
 * main looper is drained, and the recorded lines are compared with the expected ones.
 */
package com.galtalin.topon

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import callback.GlobalCallBackHolder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.galtalin.topon.module.banner.BannerAdHelper
import com.galtalin.topon.module.interstitial.InterstitialAdHelper
import com.galtalin.topon.module.reward.RewardAdHelper
import com.galtalin.topon.module.splash.SplashAdHelper
import com.galtalin.topon.module.splash.SplashListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlobalCallBackTest {
    /**
     * Shared by appCallBack and the assertions; JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private val events = mutableListOf<String>()

    private val appCallBack = object : TopOnGlobalCallBack {
        // Each line is the event, the ad type and the placement id, so one string names both the
        // source and the placement; a null info prints null.
        override fun onAdLoaded(adType: AdType, adInfo: ATAdInfo?) { events += "loaded $adType ${adInfo?.placementId}" }
        override fun onAdFailed(adType: AdType, adError: AdError?) { events += "failed $adType ${adError?.desc}" }
        override fun onAdShow(adType: AdType, adInfo: ATAdInfo?) { events += "show $adType ${adInfo?.placementId}" }
        override fun onAdClose(adType: AdType, adInfo: ATAdInfo?) { events += "close $adType ${adInfo?.placementId}" }
        override fun onAdClicked(adType: AdType, adInfo: ATAdInfo?) {}
        override fun onAdVideoStart(adType: AdType, adInfo: ATAdInfo?) {}
        override fun onAdVideoPlayEnd(adType: AdType, adInfo: ATAdInfo?, isPlayOver: Boolean) {}
        override fun onAdRewarded(adInfo: ATAdInfo?) { events += "rewarded ${adInfo?.placementId}" }
    }

    @Test
    fun adsShownThroughTheHelpersReachTheAppCallBack() {
        ATSDK.setLoadError(null)
        GlobalCallBackHolder.initialize(RuntimeEnvironment.getApplication(), "appId", "appKey", false, "default")
        GlobalCallBackHolder.setCallBack(appCallBack)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The four helpers are started back to back, and a single idle below runs their loads,
        // shows and closes.
        SplashAdHelper(activity, activity, "", "s1", AdType.SPLASH_1).showInContainer(FrameLayout(activity))
        InterstitialAdHelper(activity, null).loadAd("i1")
        RewardAdHelper(activity, null).loadAd("r1")
        BannerAdHelper(activity).loadBanner(FrameLayout(activity), "b1")
        shadowOf(Looper.getMainLooper()).idle()

        val expected = listOf(
            "loaded SPLASH_1 s1", "show SPLASH_1 s1", "close SPLASH_1 s1",
            "loaded INTERSTITIAL i1", "show INTERSTITIAL i1", "close INTERSTITIAL i1",
            "loaded REWARD r1", "rewarded r1", "close REWARD r1",
            "loaded BANNER b1", "show BANNER b1",
        )
        // containsAll ignores order and extra lines from the other helpers; the recorded list is
        // the failure message.
        assertTrue(events.toString(), events.containsAll(expected))
    }

    @Test
    fun aSecondPlacementShowsItselfOnceItLoadsAndAFollowUpSplashLoadIsNoDismiss() {
        ATSDK.setLoadError(null)
        GlobalCallBackHolder.initialize(RuntimeEnvironment.getApplication(), "appId", "appKey", false, "default")
        GlobalCallBackHolder.setCallBack(appCallBack)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        // The same helper objects are reused, so the second loadAd calls go to helpers whose first
        // placements have already shown.
        val interstitial = InterstitialAdHelper(activity, null)
        val reward = RewardAdHelper(activity, null)
        interstitial.loadAd("i1")
        reward.loadAd("r1")
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the first round's lines, so only the second placements are checked.
        events.clear()
        // The first placements are loaded again after their shows; the second ones load now.
        interstitial.loadAd("i2")
        reward.loadAd("r2")
        shadowOf(Looper.getMainLooper()).idle()
        // Only show and rewarded lines are compared, in order: i2 shows and r2 rewards, both after
        // nothing more than a loadAd call.
        assertEquals(listOf("show INTERSTITIAL i2", "rewarded r2"), events.filter { it.startsWith("show") || it.startsWith("rewarded") })

        // The splash shows, its click opens another screen, and the next ad loads meanwhile.
        val dismissed = mutableListOf<String?>()
        SplashAdHelper(activity, activity, "", "s2", AdType.SPLASH_1, splashListener = object : SplashListener {
            // Pausing the activity when the ad shows puts it in the background, as a screen opened
            // by the click would.
            override fun onAdShow(adInfo: ATAdInfo?) { controller.pause() }
            override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) { dismissed += adInfo?.placementId }
        }).showInContainer(FrameLayout(activity), needLoadNext = true)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one dismiss, for s2: the follow-up load while the activity is paused reports no
        // dismiss of its own.
        assertEquals(listOf("s2"), dismissed)
    }
}
