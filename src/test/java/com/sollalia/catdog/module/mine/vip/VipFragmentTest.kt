/*
 * Robolectric tests of VipFragment, the membership purchase page, run against the TestServer
 * backend. openVipPage launches it with an optional argument bundle and builds the
 * FragmentContainActivity from the started intent. It keeps controller, page and fragment for the
 * test and waits until the view model has goods. logIn signs a user in first when a test needs
 * one. texts, channelRow and showsDrawable read the screen back: all text in a view tree, the row
 * that holds a channel label, and whether a view shows a given drawable. Without answerPaidOnce
 * before the tap, the tests expect the purchase to end unpaid. The outcome is read from the toast,
 * the backend's orders and UserSession.
 */
package com.sollalia.catdog.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.net.TestServer
import com.alipay.sdk.app.PayTask
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.data.bean.WxUserInfoBean
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.session.UserSession
import com.galtalin.lib.wechatLoginCoroutine
import com.sollalia.catdog.MyApplication
import com.sollalia.catdog.R
import event.VipCloseEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class VipFragmentTest {
    private val backend = TestServer.backend
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    private lateinit var controller: ActivityController<FragmentContainActivity>
    private lateinit var page: FragmentContainActivity
    private lateinit var fragment: VipFragment

    @After
    fun tearDown() = stopKoin()

    private fun openVipPage(bundle: Bundle? = null) {
        // launch only records the intent; nothing runs until the activity is built from it below.
        VipFragment.launch(app, bundle)
        controller = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        page = controller.get()
        // Takes the first fragment in the manager and casts it, so any other fragment first in
        // line fails the cast.
        fragment = page.supportFragmentManager.fragments.first() as VipFragment
        // Later steps wait here for the goods to arrive after setup.
        idleUntil { fragment.viewModel.getGoodList().isNotEmpty() }
    }

    private fun logIn(unionId: String) = runBlocking {
        // runBlocking waits for the login to finish. The callback is ignored, and the same id
        // serves as unionid and openid.
        wechatLoginCoroutine(app, WxUserInfoBean(nickname = "Mimi", unionid = unionId, openid = unionId)) { _, _, _, _ -> }
    }

    /**
     * Collects TextView texts depth-first in child order; views that are neither TextView nor
     * ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun channelRow(name: String): ViewGroup =
        ArrayList<View>().also { page.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.single().parent as ViewGroup

    private fun showsDrawable(view: View, drawableRes: Int): Boolean {
        val drawable = if (view is ImageView) view.drawable else view.background
        // Drawables loaded from the same resource share a constant state, so that is compared. A
        // view with no image or background gives null here and the call throws.
        return drawable.constantState == AppCompatResources.getDrawable(app, drawableRes)!!.constantState
    }

    @Test
    fun thePageListsTheGoodsAndSelectsTheDefaultOne() {
        openVipPage()
        val list = fragment.mViewBinding.recyclerView
        // Three goods are expected, and rows are read by adapter position 0 to 2.
        idleUntil { list.childCount == 3 }
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // The currency sign is its own TextView and is filtered out, leaving the name, price,
        // original price and tag in view order.
        assertEquals(listOf("月度会员", "19.9", "39.9元", "限时优惠"), texts(rows[0]).filter { it != "￥" })
        assertEquals(listOf("年度会员", "99.9", "199.9元", "最划算"), texts(rows[2]).filter { it != "￥" })
        assertTrue(showsDrawable(rows[2], R.drawable.shape_vip_select_bg))
        assertTrue(showsDrawable(rows[0], R.drawable.shape_vip_normal_bg))
        assertEquals(3L, fragment.viewModel.getSelectedGood().value!!.id)
    }

    @Test
    fun pickingWeChatPaySwitchesTheChannelIcons() {
        openVipPage()
        // Child 1 of a channel row is its tick icon, and Alipay starts selected.
        assertTrue(showsDrawable(channelRow("支付宝支付").getChildAt(1), R.drawable.ic_pay_way_sel))
        channelRow("微信支付").performClick()
        // Waiting until the view model holds WEPAY makes sure the click was handled before the
        // icons are checked.
        idleUntil { fragment.viewModel.selectedPayChannel.value == PayChannel.WEPAY }
        assertTrue(showsDrawable(channelRow("微信支付").getChildAt(1), R.drawable.ic_pay_way_sel))
        assertTrue(showsDrawable(channelRow("支付宝支付").getChildAt(1), R.drawable.ic_pay_way_nor))
    }

    class CloseListener {
        val positions = mutableListOf<Int>()

        @Subscribe
        fun onClose(event: VipCloseEvent) {
            positions += event.position
        }
    }

    @Test
    fun closingThePageOpenedFromACommandTellsItOnce() {
        val listener = CloseListener().also { EventBus.getDefault().register(it) }
        // The page is opened from command index 4, passed as intent_item_instruct_index.
        openVipPage(Bundle().apply { putInt("intent_item_instruct_index", 4) })
        fragment.mViewBinding.ivClose.performClick()
        assertTrue(page.isFinishing)
        controller.pause().stop().destroy()
        EventBus.getDefault().unregister(listener)
        // The close event has reached the listener by the time the activity is destroyed. It must
        // arrive exactly once, with the index given in the bundle.
        assertEquals(listOf(4), listener.positions)
    }

    @Test
    fun buyingAsAGuestAsksForLogin() {
        openVipPage()
        val orders = backend.orders.size
        fragment.mViewBinding.buy.performClick()
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The tap starts WeChatLoginActivity for a guest; comparing with the count taken before
        // the tap shows that no order was created.
        assertEquals(orders, backend.orders.size)
    }

    @Test
    fun anAlipayPurchaseTheCashierAnswersUnpaidFailsOnceAndLeavesTheUserNormal() {
        logIn("union-unpaid")
        openVipPage()
        val orders = backend.orders.size
        fragment.mViewBinding.buy.performClick()
        // Waits for both a toast and a new order on the backend.
        idleUntil { ShadowToast.shownToastCount() > 0 && backend.orders.size > orders }
        // Time for a second answer, had the order's progress report counted as one.
        repeat(25) { idleUntil { true }; Thread.sleep(20) }
        // After about 25 × 20 ms = 500 ms more of idling, exactly one toast may have shown.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("购买失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        // The order exists but stays unpaid, the user keeps memberType NORMAL and the SDK reports
        // no VIP.
        assertFalse(backend.orders.last().paid)
        assertEquals("NORMAL", UserSession.getUserInfo(app)!!.memberType)
        assertFalse(AhzxSdk.isVip(app))
    }

    @Test
    fun anAlipayPurchaseTheCashierAnswersPaidMakesTheRefreshedUserVip() {
        logIn("union-paid")
        openVipPage()
        // Set up before the tap, so the payment for this order is answered paid. The order number
        // is cut from the out_trade_no parameter of the order string and marked paid on the
        // backend.
        PayTask.answerPaidOnce { order -> backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&")) }
        fragment.mViewBinding.buy.performClick()
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
        // The order is for good 3, the default selection.
        assertEquals(3L, backend.orders.last().goodId)
        assertEquals("VIP", UserSession.getUserInfo(app)!!.memberType)
        assertTrue(AhzxSdk.isVip(app))
        // A paid purchase also refreshes the stored user to VIP and closes the page.
        assertTrue(page.isFinishing)
    }
}
