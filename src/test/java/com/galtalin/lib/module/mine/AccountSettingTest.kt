package com.galtalin.lib.module.mine

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.R
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.module.mine.account.AccountSettingFragment
import com.galtalin.lib.session.UserSession
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import userevent.UserLogoutEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AccountSettingTest {
    private val logouts = mutableListOf<UserLogoutEvent>()

    @Subscribe
    fun onLogout(event: UserLogoutEvent) {
        logouts.add(event)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    private fun confirmDialogButton(page: AccountSettingFragment, label: String): View {
        page.requireView().findViewById<View>(R.id.LogoutLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.first { it is DialogFragment }
        return dialog.requireView().withText(label)
    }

    @Test
    fun cancelKeepsTheSessionAndConfirmedLogoutClearsItAndPostsTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        UserSession.updateUserInfo(app, LoginResp(nickname = "Mimi", memberType = "NORMAL"))
        EventBus.getDefault().register(this)
        val page = openPage(AccountSettingFragment::class.java)

        confirmDialogButton(page, "取消").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Mimi", UserSession.getUserInfo(app)?.nickname)
        assertEquals(0, logouts.size)

        confirmDialogButton(page, "退出").performClick()
        idleUntil { logouts.isNotEmpty() }
        assertNull(UserSession.getUserInfo(app))
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        assertEquals(true, page.requireActivity().isFinishing)
    }
}
