/*
 * Robolectric tests of LectureFragment's four tabs, checked against the bundled data.json. Each
 * tab index is also the index of a group in that file's top-level array, and each group's list
 * holds articles with a title, content and url. openLecture starts the fragment in a
 * FragmentContainActivity. showTab selects a tab and waits until its RecyclerView has one child
 * per article. The tests compare the rows, or the web page opened from one row, with the file.
 */
package com.sollalia.catdog.module.lecture

import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppModules
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.arch.idleUntil
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.module.startAfterTheAgreement
import com.galtalin.lib.module.web.WebPageFragment
import com.qmuiteam.qmui.widget.QMUITopBar
import com.sollalia.catdog.R
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class LectureTest {
    private val app get() = RuntimeEnvironment.getApplication() as AhzxApplication
    /**
     * A getter, so each access re-opens and parses the asset and gives a new JSONArray.
     */
    private val groups get() = JSONArray(app.assets.open("data.json").bufferedReader().readText())

    /** What the start does once the privacy policy is agreed: the ad SDK and the server's ad config. */
    @Before
    fun startAfterTheAgreement() {
        // Loaded before startAfterTheAgreement; stopKoin in tearDown drops it again after each
        // test.
        loadKoinModules(AppModules.viewModelModule)
        app.startAfterTheAgreement()
    }

    @After
    fun tearDown() = stopKoin()

    private fun openLecture(): LectureFragment {
        ActivityNavigator.from(app).start(LectureFragment::class.java)
        val host = Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The fragment is found by the host's appRoot container id from the base module.
        return host.supportFragmentManager.findFragmentById(com.galtalin.base.R.id.appRoot) as LectureFragment
    }

    /** Selects the tab of [type] and waits for its list to show the group's articles. */
    private fun showTab(lecture: LectureFragment, type: Int): RecyclerView {
        lecture.mViewBinding.tabTopLayout.getTabAt(type)!!.select()
        // requireView on the returned page throws unless that fragment already has its view.
        val page = (lecture.mViewBinding.viewPager.adapter as FragmentPagerAdapter).getItem(type)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The wait ends only when every article of the group is a child of the list. Counting
        // children this way assumes all rows are laid out at once.
        idleUntil { list.childCount == groups.getJSONObject(type).getJSONArray("list").length() }
        return list
    }

    @Test
    fun eachTabListsItsGroupsArticlesInFileOrder() {
        val lecture = openLecture()
        // Checks tabs 0 to 3, so data.json must hold at least four groups.
        for (type in 0 until 4) {
            val articles = groups.getJSONObject(type).getJSONArray("list")
            val list = showTab(lecture, type)
            // Title and content pairs are compared in order, so a missing, extra or reordered row
            // fails.
            assertEquals(
                (0 until articles.length()).map { articles.getJSONObject(it).run { getString("title") to getString("content") } },
                (0 until list.childCount).map { list.getChildAt(it).run {
                    findViewById<TextView>(R.id.item_title).text.toString() to findViewById<TextView>(R.id.item_text).text.toString()
                } }
            )
        }
    }

    @Test
    fun tappingAnArticleOpensItInTheWebPage() {
        val lecture = openLecture()
        // Taps the second row (index 1) of the third tab (type 2), which is the article read on
        // the next line.
        showTab(lecture, 2).getChildAt(1).performClick()
        val article = groups.getJSONObject(2).getJSONArray("list").getJSONObject(1)

        // The started intent is read from the fragment's activity rather than from the
        // application.
        val intent = shadowOf(lecture.requireActivity()).nextStartedActivity
        val web = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val page = web.supportFragmentManager.findFragmentById(com.galtalin.base.R.id.appRoot) as WebPageFragment
        val topBar = page.requireView().findViewById<QMUITopBar>(com.galtalin.base.R.id.appToolbar)
        assertEquals(article.getString("title"), topBar.titleView!!.text.toString())
        // The web view's last loaded URL must equal the article's url field, as the toolbar title
        // must equal its title.
        assertEquals(article.getString("url"), shadowOf(page.mViewBinding.webview).lastLoadedUrl)
    }
}
