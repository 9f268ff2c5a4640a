/*
 * Robolectric tests of the WeChat login screen. The sign-in server is started once in the
 * companion object, and the main backend is taken from TestServer. Before each test the WeChat
 * plugin is registered with app id wx-app, and WeChatLoginActivity is built from the intent that
 * launch queues. weChatAnswers sends the answer through the OpenSDK message channel and creates
 * WXEntryActivity from the resulting intent, which is the path a real answer takes. In these tests
 * the login tap itself only ends in a toast, so every result comes from the simulated answer.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.net.TestServer
import backend.WeChatSignInServer
import com.galtalin.base.arch.idleUntil
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.R
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.session.UserSession
import com.galtalin.wechatloginpay.WeChatLoginPayPlugin
import com.sollalia.catdog.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WeChatLoginTest {
    companion object {
        /**
         * Started once when the class is first used and shared by all its tests.
         */
        private val signIn = WeChatSignInServer.start()
    }

    private val backend = TestServer.backend
    /**
     * A getter, so every access reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var page: WeChatLoginActivity

    @Before
    fun openTheLoginScreen() {
        AhzxSdk.registerWeChatLoginPayPlugin(WeChatLoginPayPlugin(), "wx-app", "wx-secret")
        WeChatLoginActivity.launch(app)
        // Under Robolectric launch only queues an intent; the activity is built from that intent
        // so it receives the same extras.
        page = Robolectric.buildActivity(WeChatLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @After
    fun stopKoinOfThisApp() = stopKoin()

    @Test
    fun loggingInBeforeAgreeingAsksForTheAgreement() {
        assertEquals(View.GONE, page.findViewById<View>(R.id.qqLogin).visibility)
        page.findViewById<View>(R.id.wechatLogin).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        // Tapping login before the box is checked opens the agreement dialog; agreeing in it goes
        // on to the login, which ends in the same toast as below.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_agree).performClick()
        assertEquals("请先安装应用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAuthAnswerWithACodeBindsTheDeviceAndStoresTheUser() {
        // Checking the agreement box first lets the tap go straight to login without the dialog.
        page.findViewById<View>(R.id.iv_checkbox).performClick()
        page.findViewById<View>(R.id.wechatLogin).performClick()
        assertEquals("请先安装应用", ShadowToast.getTextOfLatestToast())

        weChatAnswers(SendAuth.Resp().apply { code = "code-1" })
        // The activity finishes with RESULT_OK once the asynchronous bind has been answered, so
        // the test waits on isFinishing.
        idleUntil { page.isFinishing }
        // backend.logins holds the request bodies the backend received; the last one is this
        // test's bind.
        val bind = backend.logins.last()
        assertEquals("WECHAT", bind.get("loginType").asString)
        assertEquals(DeviceUtils.getDeviceId(app), bind.get("deviceId").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The Mine header shows the stored user (the mine screen is not in the build yet).
        assertEquals(bind.get("nickName").asString, UserSession.getUserInfo(app)!!.nickname)
        // The stored nickname is the one carried by the bind, and it begins with the fixed prefix
        // checked here.
        assertTrue(bind.get("nickName").asString.startsWith("微信用户"))
    }

    @Test
    fun aDeniedAnswerLeavesTheUserAGuestWithTheCodesMessage() {
        page.findViewById<View>(R.id.iv_checkbox).performClick()
        page.findViewById<View>(R.id.wechatLogin).performClick()

        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        // The denial is handled through the main looper, so it is drained before the toast is
        // read; no user is stored and the screen stays open.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
        assertNull(UserSession.getUserInfo(app))
        assertFalse(page.isFinishing)
    }

    /** WeChat's answer, sent to the app's WXEntryActivity the way WeChat sends it (OpenSDK's MMessageActV2). */
    private fun weChatAnswers(resp: BaseResp) {
        // BaseResp.toBundle writes the answer's fields into the bundle that WXEntryActivity reads
        // back.
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            // The content names the app id registered in openTheLoginScreen, so the answer belongs
            // to that registration.
            content = "weixin://sendresp?appid=wx-app"
            this.bundle = bundle
        })
        // MMessageActV2.send starts an activity, which Robolectric only queues; creating
        // WXEntryActivity from that intent delivers the answer.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
    }
}
