/*
 * Supplies BaseTabAdapter with the configuration of the four main tabs: a fragment class, normal
 * and selected icons, and a title for each tab, all matched by array index. It also gives the item
 * layout, the content container and the text color.
 */
package app.ui.tab

import android.content.Context
import androidx.fragment.app.FragmentManager
import basetab.BaseTabAdapter
import com.galtalin.base.widget.tab.StableFragmentTabHost
import com.sollalia.catdog.R
import com.sollalia.catdog.module.home.HomeFragment
import com.sollalia.catdog.module.instruct.InstructFragment
import com.sollalia.catdog.module.lecture.LectureFragment
import com.sollalia.catdog.module.mine.MineFragment

class MainTabsAdapter(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
    initTabIndex: Int = 0
) : BaseTabAdapter(
    tabHost, fragmentManager, context, initTabIndex
) {
    private val containerId = R.id.tab_content

    /**
     * The literal exceeds the Int range, so Kotlin types it as a Long. toInt() keeps its 32 ARGB
     * bits, giving a negative Int.
     */
    private val tabTextColor = 0xFFEFA7AC.toInt()

    /**
     * The order here sets the tab order. normalIcons, selectedIcons and tabTitles must keep the
     * same order and length, because each index describes one tab.
     */
    private val fragmentClasses = mutableListOf<Class<*>>(
        HomeFragment::class.java,
        InstructFragment::class.java,
        LectureFragment::class.java,
        MineFragment::class.java
    ).toTypedArray()

    private val normalIcons = arrayOf(
        R.drawable.ic_tab_home_nor,
        R.drawable.ic_tab_instruct_nor,
        R.drawable.ic_tab_lecture_nor,
        R.drawable.ic_tab_mine_nor,
    )

    private val selectedIcons = arrayOf(
        R.drawable.ic_tab_home_sel,
        R.drawable.ic_tab_instruct_sel,
        R.drawable.ic_tab_lecture_sel,
        R.drawable.ic_tab_mine_sel,
    )

    private val tabTitles = arrayOf(
        R.string.tab_home, R.string.tab_instruct, R.string.tab_lecture, R.string.tab_mine
    )

    override fun getLayoutRes() = R.layout.layout_tab_item

    override fun shouldPreserveState() = true

    override fun getFragmentClasses() = fragmentClasses

    override fun getContainerId() = containerId

    override fun getNormalIcons() = normalIcons

    override fun getSelectedIcons() = selectedIcons

    override fun getTabTitles() = tabTitles

    override fun getTabTextColor() = tabTextColor
}
