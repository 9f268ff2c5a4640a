/*
 * Walks the pages reached from the about screen, each opened with openPage in
 * FragmentContainActivity under HostApplication. The first test clicks the bill row and checks the
 * started intent names LookBillManageFragment. It then opens that page, reads its two tab labels
 * and checks which drawable the resumed detail page shows on each tab. Finally it removes the page
 * and expects no detail view model to keep an observer. The second test clicks the four privacy
 * rows and collects the title and url extras of each started WebPageFragment intent. It then
 * fetches the first url to confirm the backend serves an HTML page with that title.
 */
package com.galtalin.lib.module.mine

import android.os.Looper
import android.widget.ImageView
import app.net.TestServer
import com.galtalin.lib.R
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.module.mine.about.AboutUsFragment
import com.galtalin.lib.module.mine.about.bill.LookBillManageFragment
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment
import com.galtalin.lib.module.mine.privacy.PrivacyListFragment
import com.galtalin.lib.module.web.WebPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AboutUsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Idles so a tab switch settles, then takes the first resumed detail child as the page on
     * show. It returns the resource id its ImageView drawable was created from.
     */
    private fun LookBillManageFragment.shownBill(): Int {
        shadowOf(Looper.getMainLooper()).idle()
        val detail = childFragmentManager.fragments.filterIsInstance<LookBillDetailFragment>().first { it.isResumed }
        return shadowOf(detail.requireView().findViewById<ImageView>(R.id.iv_bill_info).drawable).createdFromResId
    }

    @Test
    fun theBillRowOpensTheWeChatAndAlipayBillPages() {
        val about = openPage(AboutUsFragment::class.java)
        about.requireView().withText("账单查询").performClick()
        // The start is only recorded, so the test opens the named page itself with the same
        // intent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LookBillManageFragment::class.java.name, started.pageName())

        val bills = openPage(LookBillManageFragment::class.java, started)
        assertEquals(listOf("微信账单", "支付宝账单"), (0..1).map { bills.mViewBinding.tabTopLayout.getTabAt(it)!!.text.toString() })
        assertEquals(R.drawable.img_wechat_bill, bills.shownBill())
        bills.mViewBinding.tabTopLayout.getTabAt(1)!!.select()
        assertEquals(R.drawable.img_alipay_bill, bills.shownBill())

        // Closed, the bill pages leave no observer on their view models.
        val details = bills.childFragmentManager.fragments.filterIsInstance<LookBillDetailFragment>()
        // commitNow removes the page synchronously, so the check below sees the state after
        // removal.
        bills.parentFragmentManager.beginTransaction().remove(bills).commitNow()
        // isNotEmpty keeps the check from passing when no detail page was found at all.
        assertTrue(details.isNotEmpty() && details.none { it.viewModel.indexData.hasObservers() })
    }

    @Test
    fun thePrivacyListOpensEachPageOnTheWebAndTheBackendServesIt() {
        // Reading the backend starts the server before any url is fetched.
        TestServer.backend
        val privacy = openPage(PrivacyListFragment::class.java).requireView()
        val opened = listOf("用户协议", "隐私政策", "已收集个人信息清单", "SDK共享清单").map {
            privacy.withText(it).performClick()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(WebPageFragment::class.java.name, started.pageName())
            started.getStringExtra("title") to started.getStringExtra("url")!!
        }
        // Only the last path segment of each url is compared, which leaves host and port out.
        assertEquals(listOf("用户协议 user_agreement.html", "隐私政策 privacy_policy.html", "已收集个人信息清单 privacy_list.html", "SDK共享清单 sdk_list.html"),
            opened.map { (title, url) -> title + " " + url.substringAfterLast('/') })
        val page = URL(opened[0].second).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.contentType.startsWith("text/html"))
        assertTrue(page.inputStream.reader().readText().contains("<h1>用户协议</h1>"))
    }
}
