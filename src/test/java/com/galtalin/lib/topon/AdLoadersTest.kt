/*
 * Robolectric tests of the ad switches in AdOptionUtil and of the interstitial and reward loaders.
 * setUp touches TestServer.backend, stores the agreement, starts the ad SDK, installs the switch
 * config and resets AdOptionUtil's static isSynced flag. tearDown clears the ATSDK load error and
 * the static userIsAuditor field and stops Koin, because static state lives on for the whole
 * process. In the config each switch is true in exactly one column: audit, online or member.
 * enabled() therefore shows which column AdOptionUtil reads for the current status and user. The
 * loader tests check the order of start, finish and action callbacks, and ATSDK.setLoadError
 * forces loads to fail.
 */
package com.galtalin.lib.topon

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.net.TestServer
import com.anythink.core.api.ATSDK
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.AdOptionInfo.AdConfig
import com.galtalin.lib.data.bean.AdOptionInfo.AdOp
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.session.UserSession
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AdLoadersTest {
    /**
     * Cast so initAdSdk, a member of AhzxApplication, can be called; the cast succeeds only while
     * HostApplication extends it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AhzxApplication
    /**
     * Lazy, so the activity is built only in tests that show ads, and only after setUp has started
     * the ad SDK.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /** One switch per column: on only while auditing, only for guests (online), only for members. */
    private fun config(appStatus: String, isShowAd: Boolean = true) = AdOptionInfo(appStatus, isShowAd, false, listOf(
        AdConfig(AdType.INTERSTITIAL, "i", listOf(
            AdOp("audit_on", auditStatus = true, onlineStatus = false, memberStatus = false),
            AdOp("online_on", auditStatus = false, onlineStatus = true, memberStatus = false),
            AdOp("member_on", auditStatus = false, onlineStatus = false, memberStatus = true))),
        AdConfig(AdType.REWARD, "r", listOf(
            AdOp("online_on", auditStatus = false, onlineStatus = true, memberStatus = false),
            AdOp("member_on", auditStatus = false, onlineStatus = false, memberStatus = true)))))

    /** What the start does once the privacy policy is agreed; the config is set as AhzxApplication does. */
    @Before
    fun startAfterTheAgreement() {
        TestServer.backend
        UserSession.markAgreed(app)
        app.initAdSdk(AhzxSdk.getUmengChannel(app))
        AdOptionUtil.setAdOptionInfo(config("ONLINE"))
        // AdOptionUtil keeps its synced flag for the life of the process (this sandbox).
        AdOptionUtil::class.java.getDeclaredField("isSynced").apply { isAccessible = true }.set(null, false)
    }

    @After
    fun tearDown() {
        // A load error left set would make every later load fail.
        ATSDK.setLoadError(null)
        // Resetting to null keeps the auditor value set in the blacklist test out of later tests.
        AdOptionUtil::class.java.getDeclaredField("userIsAuditor").apply { isAccessible = true }.set(null, null)
        stopKoin()
    }

    /**
     * Lists, in declaration order, the interstitial switches AdOptionUtil reports as enabled for
     * the current config and user.
     */
    private fun enabled() = listOf("audit_on", "online_on", "member_on")
        .filter { AdOptionUtil.isAdOperationEnabled(AdType.INTERSTITIAL, it) }

    @Test
    fun eachSwitchFollowsItsColumnForAuditGuestAndMember() {
        // With AUDITING only the audit column counts.
        AdOptionUtil.setAdOptionInfo(config("AUDITING"))
        assertEquals(listOf("audit_on"), enabled())
        AdOptionUtil.setAdOptionInfo(config("ONLINE"))
        assertEquals(listOf("online_on"), enabled())  // not logged in: a guest
        // A logged-in NORMAL user still reads the online column; only VIP moves to the member
        // column.
        UserSession.updateUserInfo(app, LoginResp(nickname = "n", memberType = "NORMAL"))
        assertEquals(listOf("online_on"), enabled())
        UserSession.updateUserInfo(app, LoginResp(nickname = "n", memberType = "VIP"))
        assertEquals(listOf("member_on"), enabled())
        // With isShowAd false, no switch reports enabled, whatever its columns say.
        AdOptionUtil.setAdOptionInfo(config("ONLINE", isShowAd = false))
        assertEquals(emptyList<String>(), enabled())
        assertFalse(AdOptionUtil.isAdOperationEnabled(AdType.BANNER, "online_on")) // no such ad type
        assertFalse(AdOptionUtil.isAdOperationEnabled(AdType.INTERSTITIAL, "unknown"))
    }

    @Test
    fun anInterstitialRunsItsActionAfterTheAdClosesOrAtOnceWhenSwitchedOff() {
        val calls = mutableListOf<String>()
        // audit_on is off under ONLINE, so the loader skips loading and neither start nor finish
        // runs.
        InterstitialAdLoader(activity, "i-off", "audit_on", { calls += "start" }, { calls += "finish" })
            .showInterstitialAd({ calls += "action" })
        assertEquals(listOf("action"), calls)  // switched off: at once, no loading

        calls.clear()
        // online_on is on: start runs at once, and the action runs only after the ad has shown and
        // closed, which follows finish.
        InterstitialAdLoader(activity, "i-on", "online_on", { calls += "start" }, { calls += "finish" })
            .showInterstitialAd({ calls += "action" })
        assertEquals(listOf("start"), calls)  // the action waits for the ad
        idleUntil { "action" in calls }
        assertEquals(listOf("start", "finish", "action"), calls)  // shown, then closed
    }

    @Test
    fun aRewardReportsRewardedOrTheFailureOfItsLoad() {
        val results = mutableListOf<Boolean>()
        // member_on is off for a guest, so the reward callback gets true at once.
        RewardAdLoader(activity, "r-off", "member_on").showRewardAd({ results += it })
        assertEquals(listOf(true), results)  // switched off: as if rewarded, at once

        results.clear()
        // The ad loads asynchronously, so the callback stays empty until it has shown and
        // rewarded.
        RewardAdLoader(activity, "r-on", "online_on").showRewardAd({ results += it })
        assertTrue(results.isEmpty())
        idleUntil { results.isNotEmpty() }
        assertEquals(listOf(true), results)

        results.clear()
        // Every load fails with this error until tearDown clears it.
        ATSDK.setLoadError("no fill")
        var failed = 0
        // With a failAction, the failure runs it exactly once and the reward callback is never
        // called.
        RewardAdLoader(activity, "r-fail", "online_on").showRewardAd({ results += it }, failAction = { failed++ })
        idleUntil { failed > 0 }
        assertEquals(1, failed)
        assertTrue(results.isEmpty())
        RewardAdLoader(activity, "r-fail2", "online_on").showRewardAd({ results += it }, successWhenLoadFail = true)
        idleUntil { results.isNotEmpty() }
        assertEquals(listOf(true), results)  // a failed load taken as success
    }

    @Test
    fun aFailedLoadWithoutAFailActionStillEndsTheLoading() {
        // Both loaders fail. Each still calls its finish hook once, and neither calls its action
        // or reward.
        ATSDK.setLoadError("no fill")
        val calls = mutableListOf<String>()
        InterstitialAdLoader(activity, "i-fail", "online_on", { calls += "start" }, { calls += "finish" })
            .showInterstitialAd({ calls += "action" })
        RewardAdLoader(activity, "r-fail3", "online_on", { calls += "start" }, { calls += "finish" })
            .showRewardAd({ calls += "reward $it" })
        // Four calls means both finish hooks have run; both starts come first because they run
        // synchronously inside the show calls.
        idleUntil { calls.size == 4 }
        assertEquals(listOf("start", "start", "finish", "finish"), calls)
    }

    @Test
    fun withoutNetworkTheAdConfigIsFetchedAgainLaterAndTheBlacklistRequestFailsQuietly() {
        // The real MainApi is kept so it can be put back after the offline part.
        val api = KoinJavaComponent.get<MainApi>(MainApi::class.java)
        val offlineCalls = mutableListOf<String>()
        // A dynamic proxy of MainApi that records each method name and then throws IOException, so
        // every request fails as it would without network.
        val offline = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, _ ->
            synchronized(offlineCalls) { offlineCalls += method.name }
            throw IOException("offline")
        } as MainApi
        // override = true replaces the MainApi single already defined, so later lookups get the
        // proxy.
        loadKoinModules(module(override = true) { single { offline } })
        // An empty adConfig, with isSynced reset in setUp, leaves AdOptionUtil needing to fetch.
        AdOptionUtil.setAdOptionInfo(AdOptionInfo("ONLINE", true, false, emptyList()))
        AdOptionUtil.ensureAdOptionInfo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("getInfos"), offlineCalls)  // the next tries wait a second each, off the main thread
        // Two more seconds of looper time allow two more one-second retries: 1 + 2 = 3 calls in
        // all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(List(3) { "getInfos" }, offlineCalls)

        // Back online, the next use fetches the config.
        loadKoinModules(module(override = true) { single { api } })
        // With the real API back, a new ensure call fetches and fills adConfig.
        AdOptionUtil.ensureAdOptionInfo()
        idleUntil { AdOptionUtil.getAdOptionInfo().adConfig.isNotEmpty() }

        loadKoinModules(module(override = true) { single { offline } })
        // The default uncaught-exception handler is replaced to collect anything the failing
        // blacklist request throws on another thread.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // Marking the user as an auditor sends addBlacklist through the offline proxy.
            AdOptionUtil.setUserIsAuditor("test")
            idleUntil { synchronized(offlineCalls) { "addBlacklist" in offlineCalls } }
            // Gives a failure on the other thread time to reach the handler before the check.
            Thread.sleep(200)
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            // Restores the previous handler even when an assertion fails, so later tests keep the
            // default behaviour.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
