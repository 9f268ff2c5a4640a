package stateview

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galtalin.base.R
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType

/**
 * Shows a page's LOADING, EMPTY and ERROR states over its content (the top bar layout's appContent,
 * else the whole page view), and hides them on NORMAL. A click on the ERROR state calls the retry
 * listener.
 */
class PageStateView private constructor(
    private val container: ViewGroup,
    private val retryClickListener: View.OnClickListener
) {

    /**
     * [owner] is the Activity or the Fragment (with its view created) whose content is covered.
     */
    class PageStateConfig(private val owner: LifecycleOwner, private val retryClickListener: View.OnClickListener) {
        fun build(): PageStateView {
            val root: View = if (owner is Fragment) owner.requireView()
            else (owner as Activity).findViewById(android.R.id.content)
            return PageStateView(root.findViewById(R.id.appContent) ?: root as ViewGroup, retryClickListener)
        }
    }

    private val progressBar = ProgressBar(container.context)
    private val textView = TextView(container.context).apply { gravity = Gravity.CENTER }
    private val stateLayout = FrameLayout(container.context).apply {
        setBackgroundColor(Color.WHITE)
        isClickable = true
        visibility = View.GONE
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(progressBar)
            addView(textView)
        }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        container.addView(this, ViewGroup.LayoutParams(-1, -1))
    }

    fun showState(pageState: PageState) {
        val type = pageState.pageStateType
        stateLayout.visibility = if (type == PageStateType.NORMAL) View.GONE else View.VISIBLE
        progressBar.visibility = if (type == PageStateType.LOADING) View.VISIBLE else View.GONE
        textView.text = pageState.msg ?: when (type) {
            PageStateType.EMPTY -> "暂无数据"
            PageStateType.ERROR -> "加载失败，点击重试"
            else -> ""
        }
        stateLayout.setOnClickListener(if (type == PageStateType.ERROR) retryClickListener else null)
    }
}
