/*
 * Runs the MainApi from Koin against the shared test backend under Robolectric and checks
 * responses end to end. It covers the ad configuration and blacklisting, login with its session
 * cookie, the upgrade after a paid order, and feedback validation. All tests talk to the same
 * backend object, so each uses its own device id to keep one test's server state out of another's
 * queries. Koin is stopped after each test.
 */
package app.net

import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.lib.data.bean.AddBlacklistReq
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.FeedBackReq
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.session.UserSession
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MainApiTest {
    private val backend = TestServer.backend
    private val api = KoinJavaComponent.get<MainApi>(MainApi::class.java)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun adConfigIsReadIntoAdOptionInfoAndABlacklistedDeviceGetsNoAds() = runBlocking {
        // These are positional BaseReq arguments; the call below passes deviceId alone, so
        // BaseReq's other parameters have defaults.
        val info = api.getInfos(BaseReq("dev-ad", "key", "ANDROID", "huawei", 1, false))
        assertEquals("ONLINE", info.appStatus)
        assertTrue(info.isShowAd)
        // first throws NoSuchElementException if no entry is SPLASH_1, which fails the test.
        val splash = info.adConfig.first { it.adType == AdType.SPLASH_1 }
        assertEquals("b_splash_1", splash.adLocationCode)
        assertEquals(30, splash.adOpList!!.first { it.operation == "bg_splash_ad" }.numValue)

        api.addBlacklist(AddBlacklistReq("dev-ad"))
        // Same device id as above; once blacklisted, it gets isShowAd false.
        assertFalse(api.getInfos(BaseReq(deviceId = "dev-ad")).isShowAd)
    }

    @Test
    fun aNewUserBindsReadsItselfWithTheCookieAndStaysNormalUntilTheOrderIsPaid() = runBlocking {
        // The device and union id are new to the backend, so it registers the user and reports
        // isRegister true.
        val login = api.userLogin(LoginReq(deviceId = "dev-login", nickName = "Mimi", wechatUnionid = "union-1", loginType = "WECHAT"))
        assertEquals(true, login.isRegister)
        assertEquals("NORMAL", login.memberType)
        // Kept as the Cookie header that the next start sends: the session alone, without its attributes.
        assertTrue(UserSession.getCookie(RuntimeEnvironment.getApplication())!!.matches(Regex("SESSION=[^;, ]+")))

        val order = api.createAlipayOrder(BaseReq(goodId = "3")).orderInfo!!
        // Still NORMAL, since creating the order alone does not change membership.
        assertEquals("NORMAL", api.getUserInfo().memberType)
        // Takes the text between out_trade_no= and the next &; for example,
        // a=1&out_trade_no=X7&b=2 gives X7. The backend then treats that order as paid.
        backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&"))
        // The session cookie from login still identifies the user, so the nickname given at login
        // comes back together with VIP.
        val user = api.getUserInfo()
        assertEquals("Mimi", user.nickname)
        assertEquals("VIP", user.memberType)
    }

    @Test
    fun feedbackIsAcceptedAndABadOneRefused() = runBlocking {
        // Positional FeedBackReq; the refused call below differs only in the sixth argument, a
        // value without @.
        api.feedback(FeedBackReq(1, "1.0", "key", "ANDROID", "dev-fb", "cat@mail.example", "It purrs.", "3"))
        // The nested runBlocking lets the suspend call run inside assertThrows' non-suspending
        // lambda. The refusal surfaces as RetrofitException.
        val refused = assertThrows(RetrofitException::class.java) {
            runBlocking { api.feedback(FeedBackReq(1, "1.0", "key", "ANDROID", "dev-fb", "no-mail", "It purrs.", "3")) }
        }
        // commonResponse carries the parsed error response, whose code is the text 400.
        assertEquals("400", refused.commonResponse?.code)
        // Only the accepted feedback is stored for this device, so the refused request left no
        // record.
        assertEquals(1, backend.feedback.count { it.get("deviceId").asString == "dev-fb" })
    }
}
