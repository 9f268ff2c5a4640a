/*
 * Builds a bottom tab bar on a StableFragmentTabHost from arrays a subclass supplies, all indexed
 * by tab position. attach() must run once after construction. It inflates one tab view per
 * fragment class and records each title's original colours. It then selects the start tab and
 * repaints icons and title colours on every tab change.
 */
package basetab

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.galtalin.base.R
import com.galtalin.base.widget.tab.StableFragmentTabHost

/**
 * 底部 Tab 适配器：子类给出各 Tab 的 Fragment、图标、标题和 Tab 布局（含 item_image、item_text），
 * attach() 后选中 initTabIndex；点击切换 Tab 时回调 setOnTabClickListener 的监听
 */
abstract class BaseTabAdapter(
    private val tabHost: StableFragmentTabHost,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val initTabIndex: Int
) {
    private var onTabClickListener: ((View, Int) -> Unit)? = null
    /**
     * Holds each title's colours as inflated, by tab index, so an unselected tab returns to its
     * layout colour; only attach() fills it.
     */
    private val normalTextColors = mutableListOf<ColorStateList>()

    abstract fun getLayoutRes(): Int
    abstract fun shouldPreserveState(): Boolean
    abstract fun getFragmentClasses(): Array<Class<*>>
    abstract fun getContainerId(): Int
    abstract fun getNormalIcons(): Array<Int>
    abstract fun getSelectedIcons(): Array<Int>
    abstract fun getTabTitles(): Array<Int>
    abstract fun getTabTextColor(): Int

    fun setOnTabClickListener(listener: (View, Int) -> Unit) {
        onTabClickListener = listener
    }

    fun attach() {
        tabHost.setup(fragmentManager, getContainerId())
        tabHost.preserveState = shouldPreserveState()
        // The fragment class array sets the tab count; titles and both icon arrays need at least
        // that many entries, or indexing throws ArrayIndexOutOfBoundsException.
        getFragmentClasses().forEachIndexed { index, clss ->
            val tabView = LayoutInflater.from(context).inflate(getLayoutRes(), tabHost, false)
            val title = tabView.findViewById<TextView>(R.id.item_text)
            title.setText(getTabTitles()[index])
            normalTextColors.add(title.textColors)
            tabHost.addTab(tabView, clss, null)
        }
        // The listener below is not registered yet, so updateTabs is called directly to paint the
        // starting selection.
        tabHost.currentTab = initTabIndex
        updateTabs()
        tabHost.setOnTabChangedListener { index ->
            updateTabs()
            onTabClickListener?.invoke(tabHost.getTabView(index), index)
        }
    }

    private fun updateTabs() {
        for (i in 0 until tabHost.tabCount) {
            val tabView = tabHost.getTabView(i)
            val selected = i == tabHost.currentTab
            tabView.findViewById<ImageView>(R.id.item_image)
                .setImageResource(if (selected) getSelectedIcons()[i] else getNormalIcons()[i])
            val title = tabView.findViewById<TextView>(R.id.item_text)
            // Example: with three tabs and tab 1 current, tab 1 gets getTabTextColor() as a colour
            // value, while tabs 0 and 2 get normalTextColors[0] and [2].
            if (selected) title.setTextColor(getTabTextColor()) else title.setTextColor(normalTextColors[i])
        }
    }
}
