/*
 * Drives the ad plugin end to end in a Robolectric sandbox against the backend held by TestServer.
 * agree() replays the start after consent: it sets the device id, marks consent, registers the
 * plugin, initialises the ad SDK and loads the ad option info through the Koin MainApi. Each test
 * then waits with idleUntil until the backend's recorded adEvents or blacklist show the entry it
 * expects. Events are picked out by device id and path because one backend object serves every
 * test in the class loader, which is why each test uses its own id. tearDown clears AdOptionUtil's
 * static auditor flag and stops Koin, so no test inherits the last one's state.
 */
package com.galtalin.advertising

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import app.net.TestServer
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.session.UserSession
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.utils.PrefUtil
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.galtalin.topon.module.interstitial.InterstitialAdHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class StoreAdvertisingPluginTest {
    /**
     * Reading TestServer.backend runs the object's initialiser on first use, so BackendServer is
     * started before any request in this class.
     */
    private val backend = TestServer.backend
    /**
     * These are getters rather than stored values because Robolectric makes a new application for
     * each test, and Koin is stopped after each one.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AhzxApplication
    private val mainApi get() = KoinJavaComponent.get<MainApi>(MainApi::class.java)

    @After
    fun tearDown() {
        // AdOptionUtil keeps a warned user's auditor flag for the life of the process (this sandbox).
        AdOptionUtil::class.java.getDeclaredField("userIsAuditor").apply { isAccessible = true }.set(null, null)
        // Stopping Koin leaves no container behind, so the next test's HostApplication starts from
        // nothing.
        stopKoin()
    }

    /** The user agrees; then what, past the signing check, MyApplication.initAdSdk and AhzxApplication do. */
    private fun agree(deviceId: String) {
        // ANDROID_ID is written before anything reads the device id, so every request made during
        // agree carries this test's id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        UserSession.markAgreed(app)
        AhzxSdk.registerStoreAdvertisingPlugin(StoreAdvertisingPlugin())
        val channel = AhzxSdk.getUmengChannel(app)
        app.initAdSdk(channel)
        // runBlocking waits for getInfos, so the ad option info is set before agree returns and
        // before any ad is loaded.
        AdOptionUtil.setAdOptionInfo(runBlocking {
            mainApi.getInfos(BaseReq(deviceId, app.appKey, "ANDROID", channel, app.versionCode, AdOptionUtil.isUserAuditor()))
        })
    }

    /**
     * adEvents is copied while the backend's monitor is held, and only the copy is filtered, so
     * the live list is never walked. deviceId and path keep out events that other tests left on
     * the shared backend.
     */
    private fun events(deviceId: String, path: String) = synchronized(backend) { backend.adEvents.toList() }
        .filter { it["deviceId"] == deviceId && it["path"] == path }

    @Test
    fun afterAgreementTheActivationReachesTheBackendWithTheDeviceId() {
        agree("dev-active")
        runBlocking { AhzxSdk.uploadActiveAd() }
        // idleUntil polls the main looper up to 500 times with 10 ms sleeps, about five seconds,
        // and then fails.
        idleUntil { events("dev-active", "/app/ad/active").isNotEmpty() }

        // single() fails if the activation was reported twice as well as if it was never reported.
        val event = events("dev-active", "/app/ad/active").single()
        assertEquals("ACTIVE", event["cvType"])
        assertEquals("dev-active", event["oaid"]) // no OAID or IMEI on this device: the device id stands in
        assertEquals("OFFICIAL", event["adChannel"])
        assertEquals(app.packageName, event["pkg"])
    }

    @Test
    fun anAdShownReportsItsEcpmOnce() {
        agree("dev-ecpm")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        InterstitialAdHelper(activity, null).loadAd("i1")
        // A stored show count of 1 marks the first ad as shown. The ecpm report must then exist
        // exactly once.
        idleUntil { PrefUtil.getInt(app, "sp_ad_show_count", 0) == 1 }

        val event = events("dev-ecpm", "/app/ad/uploadDeviceEcpm").single()
        assertEquals("i1", event["adId"])
        assertEquals("INTERSTITIAL", event["adType"])
        assertEquals("0.0", event["ecpm"])
    }

    @Test
    fun aWarnedLoggedInUsersDeviceReachesTheBlacklistAndAdsTurnOff() {
        // The order matters. The device id, the DEVICE login and the test-keys build tag are all
        // in place before agree() runs, so the user is logged in when the ad option info is
        // fetched.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-warned")
        UserSession.updateUserInfo(app, runBlocking { mainApi.userLogin(LoginReq(deviceId = "dev-warned", loginType = "DEVICE")) })
        ShadowBuild.setTags("test-keys")
        agree("dev-warned")
        // The blacklist is also copied under the backend's monitor before it is searched.
        idleUntil { "dev-warned" in synchronized(backend) { backend.blacklist.toList() } }

        // Ads must be off both in the overall flag and for a single interstitial placement.
        assertFalse(AdOptionUtil.getAdOptionInfo().isShowAd)
        assertFalse(AdOptionUtil.isAdOperationEnabled(AdType.INTERSTITIAL, "home_interstitial_ad"))
    }
}
