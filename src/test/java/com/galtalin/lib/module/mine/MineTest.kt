/*
 * Robolectric tests of the mine tab. Each test opens MineFragment through openPage, finds views by
 * their text with withText, and checks what a click starts, toasts, copies or shows. setUp first
 * evaluates TestServer.backend for its initialisation. It then clears AhzxSdk's private updateInfo
 * by reflection and loads a Koin module that builds MineViewModel; tearDown ends Koin with
 * stopKoin. User state comes from UserSession.updateUserInfo, so a test that stores a user opens
 * the page again before looking. The update tests run either on HostApplication or on
 * UpToDateApplication, whose versionCode equals the version the backend offers.
 */
package com.galtalin.lib.module.mine

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.net.TestServer
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.R
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.module.HostSplashActivity
import com.galtalin.lib.module.mine.about.AboutUsFragment
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import com.galtalin.lib.module.mine.privacy.PrivacyListFragment
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.session.UserSession
import com.galtalin.lib.widget.SettingItem
import com.sollalia.catdog.module.mine.MineFragment
import com.sollalia.catdog.module.mine.MineViewModel
import com.sollalia.catdog.module.mine.vip.VipFragment
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The host at the backend's latest version. */
class UpToDateApplication : AhzxApplication() {
    override val splashActivityClass = HostSplashActivity::class.java
    /**
     * Equal to the version the update check offers (the update dialog below titles it 2), so the
     * check finds nothing newer.
     */
    override val versionCode = 2
    override fun isDebug() = false
}

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.backend
        // The update info is kept for the process; each test starts without it.
        AhzxSdk::class.java.getDeclaredField("updateInfo").apply { isAccessible = true }.set(AhzxSdk, null)
        // What the app's AppModules gives the mine tab.
        loadKoinModules(module { viewModel { MineViewModel(get()) } })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Drains the main looper after opening, so work posted while the page was created has run
     * before the caller looks up views.
     */
    private fun openMine(): View {
        val root = openPage(MineFragment::class.java).requireView()
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    /**
     * Walks up from the view showing the title through its parents and returns the first
     * SettingItem, so the click lands on the whole row rather than on the inner text; first throws
     * NoSuchElementException if no ancestor is a SettingItem.
     */
    private fun View.row(title: String): View = generateSequence<View>(withText(title)) { it.parent as? View }.first { it is SettingItem }

    /**
     * Returns what the next started intent points at: the page name for screens hosted as
     * fragments, otherwise the activity class name, or null when nothing started. Robolectric
     * removes the intent it returns, so consecutive clicks are checked one at a time.
     */
    private fun clickOpens(view: View): String? {
        view.performClick()
        return shadowOf(app).nextStartedActivity?.let { it.pageName() ?: it.component?.className }
    }

    @Test
    fun theHeaderShowsLoginForAGuestAndTheStoredUsersNameAndExpiry() {
        openMine().withText("立即登录")

        UserSession.updateUserInfo(app, LoginResp(nickname = "Mimi", memberType = "VIP", mStatus = true, expireTime = "2030-01-01"))
        // The page is opened again after storing the user, so the header is bound with the stored
        // LoginResp from the start.
        val root = openMine()
        root.withText("Mimi")
        root.withText("（2030-01-01 到期）")
        root.withText("已开通")
    }

    @Test
    fun eachRowOpensItsScreenOrDoesItsJob() {
        var root = openMine()
        // The login prompt's text sits two levels below its clickable container, hence
        // parent.parent; a guest's tap starts WeChatLoginActivity.
        assertEquals(WeChatLoginActivity::class.java.name, clickOpens(root.withText("立即登录").parent.parent as View))
        assertEquals(VipFragment::class.java.name, clickOpens(root.withText("去升级")))
        // For a guest this row only toasts; the same row opens AccountSettingFragment once a user
        // is stored further down.
        root.row("账号设置").performClick()
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())

        root.row("联系我们").performClick()
        // The contact row puts the address on the system clipboard; primaryClip is non-null only
        // if it did.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("contact1@mail.example" to "已复制邮箱地址", clip.toString() to ShadowToast.getTextOfLatestToast())
        assertEquals(FeedbackFragment::class.java.name, clickOpens(root.row("意见反馈")))
        assertEquals(PrivacyListFragment::class.java.name, clickOpens(root.row("隐私清单")))
        assertEquals(AboutUsFragment::class.java.name, clickOpens(root.row("关于我们")))

        // A NORMAL member with no expiry still counts as logged in for the account row.
        UserSession.updateUserInfo(app, LoginResp(nickname = "Mimi", memberType = "NORMAL"))
        root = openMine()
        assertEquals(AccountSettingFragment::class.java.name, clickOpens(root.row("账号设置")))
    }

    @Test
    fun anUpdateCheckWithANewerVersionShowsTheUpdateDialog() {
        val page = openPage(MineFragment::class.java)
        idleUntil { page.viewModel.loggedIn.value == true }
        page.requireView().row("版本更新").performClick()
        // The update check answers asynchronously, so the dialog is awaited rather than expected
        // right after the click.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("发现新版本（2）", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.updateTitle).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.updateConfirm).performClick()
        // Confirming downloads the package and then starts an intent with the APK MIME type, so
        // once that intent appears the file has been written.
        idleUntil { shadowOf(page.requireActivity()).nextStartedActivity?.type == "application/vnd.android.package-archive" }
        val saved = java.io.File(page.requireContext().getExternalFilesDir("Download"), "catdog-2.apk")
        // The saved file's text equals the requested path, which is the body the backend returns
        // for this download.
        assertEquals("/download/catdog-2.apk", saved.readText())
    }

    @Test
    @Config(application = UpToDateApplication::class)
    fun anUpdateCheckAtTheLatestVersionOnlySaysSo() {
        val page = openPage(MineFragment::class.java)
        // Waits for the start-up check to store its result, then drains the looper so the page has
        // seen it before the row is clicked.
        idleUntil { AhzxSdk.getUpdateInfo() != null }
        shadowOf(Looper.getMainLooper()).idle()
        page.requireView().row("版本更新").performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // Any dialog still showing must not be the update dialog, which is recognised by its
        // updateTitle view; no dialog at all also passes.
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.updateTitle) != null })
        // Asked without alwaysShowDialog, the check shows nothing either.
        var shown: Boolean? = null
        // Runs the check in a coroutine started on the page and records its Boolean result; null
        // means it has not finished yet.
        page.launch { shown = AhzxSdk.checkUpdateAndShow(page.requireActivity()) }
        idleUntil { shown != null }
        assertEquals(false, shown)
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.updateTitle) != null })
    }
}
