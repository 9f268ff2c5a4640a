package com.galtalin.lib.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import app.net.TestServer
import backend.WeChatSignInServer
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.R
import com.galtalin.lib.module.AhzxSplashActivity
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
@Config(application = WeChatLoginTest.App::class)
class WeChatLoginTest {
    /**
     * The lib's Application as a host app subclasses it (the app's MyApplication is not in the build
     * yet); the SDK libraries (Umeng, ads) are left out.
     */
    class App : AhzxApplication() {
        override val splashActivityClass: Class<out AhzxSplashActivity> = AhzxSplashActivity::class.java
        override val versionCode: Int = 1
        override fun isDebug(): Boolean = false
        override fun initLibraries() {}
    }

    companion object {
        private val signIn = WeChatSignInServer.start()
    }

    private val backend = TestServer.backend
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var page: WeChatLoginActivity

    @Before
    fun openTheLoginScreen() {
        AhzxSdk.registerWeChatLoginPayPlugin(WeChatLoginPayPlugin(), "wx-app", "wx-secret")
        WeChatLoginActivity.launch(app)
        page = Robolectric.buildActivity(WeChatLoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @After
    fun stopKoinOfThisApp() = stopKoin()

    @Test
    fun loggingInBeforeAgreeingAsksForTheAgreement() {
        page.findViewById<android.view.View>(R.id.wechatLogin).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_agree).performClick()
        assertEquals("请先安装应用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAuthAnswerWithACodeBindsTheDeviceAndStoresTheUser() {
        page.findViewById<android.view.View>(R.id.iv_checkbox).performClick()
        page.findViewById<android.view.View>(R.id.wechatLogin).performClick()
        assertEquals("请先安装应用", ShadowToast.getTextOfLatestToast())

        weChatAnswers(SendAuth.Resp().apply { code = "code-1" })
        idleUntil { page.isFinishing }
        val bind = backend.logins.last()
        assertEquals("WECHAT", bind.get("loginType").asString)
        assertEquals(DeviceUtils.getDeviceId(app), bind.get("deviceId").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The Mine header shows the stored user (the mine screen is not in the build yet).
        assertEquals(bind.get("nickName").asString, UserSession.getUserInfo(app)!!.nickname)
        assertTrue(bind.get("nickName").asString.startsWith("微信用户"))
    }

    @Test
    fun aDeniedAnswerLeavesTheUserAGuestWithTheCodesMessage() {
        page.findViewById<android.view.View>(R.id.iv_checkbox).performClick()
        page.findViewById<android.view.View>(R.id.wechatLogin).performClick()

        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
        assertNull(UserSession.getUserInfo(app))
        assertFalse(page.isFinishing)
    }

    /** WeChat's answer, sent to the app's WXEntryActivity the way WeChat sends it (OpenSDK's MMessageActV2). */
    private fun weChatAnswers(resp: BaseResp) {
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=wx-app"
            this.bundle = bundle
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).create()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
