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

/**
 * initTabIndex is passed unchanged to BaseTabAdapter along with the host, manager and context.
 */
class MainTabsAdapter(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context,
    initTabIndex: Int = 0
) : BaseTabAdapter(
    tabHost, fragmentManager, context, initTabIndex
) {
    private val containerId = R.id.fl_tab_home_container

    /**
     * The colour is packed as ARGB with 0xFF as full alpha. The literal is a Long because it is
     * above Int.MAX_VALUE, so toInt() is needed.
     */
    private val tabTextColor = 0xFFEFA7AC.toInt()

    /**
     * The four arrays below line up by index: entry i of fragmentClasses, normalIcons,
     * selectedIcons and tabTitles all describe the same tab. Reorder or extend them together.
     */
    private val fragmentClasses = mutableListOf<Class<*>>(
        HomeFragment::class.java,
        InstructFragment::class.java,
        LectureFragment::class.java,
        MineFragment::class.java
    ).toTypedArray()

    private val normalIcons = arrayOf(
        R.drawable.selector_icon_main_home_tab,
        R.drawable.selector_icon_main_instruct_tab,
        R.drawable.selector_icon_main_information_tab,
        R.drawable.selector_icon_main_mine_tab,
    )

    private val selectedIcons = arrayOf(
        R.drawable.selector_icon_main_home_tab_selected,
        R.drawable.selector_icon_main_instruct_tab_selected,
        R.drawable.selector_icon_main_information_tab_selected,
        R.drawable.selector_icon_main_mine_tab_selected,
    )

    private val tabTitles = arrayOf(
        R.string.tab_home, R.string.tab_instruct, R.string.tab_lecture, R.string.tab_mine
    )

    override fun getLayoutRes() = R.layout.tab_home_layout

    override fun shouldPreserveState() = true

    override fun getFragmentClasses() = fragmentClasses

    override fun getContainerId() = containerId

    override fun getNormalIcons() = normalIcons

    override fun getSelectedIcons() = selectedIcons

    override fun getTabTitles() = tabTitles

    override fun getTabTextColor() = tabTextColor
}
