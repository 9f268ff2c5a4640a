package com.galtalin.lib.module.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galtalin.base.arch.fragment.FragmentContainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens a page as ActivityNavigator does (in FragmentContainActivity) and runs its first bindings. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> openPage(cls: Class<T>, intent: Intent = Intent()): T {
    intent.setClass(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
        .putExtra("INTENT_FRAGMENT_NAME", cls.name)
    val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.fragments.first { cls.isInstance(it) } as T
}

/** The fragment a started page intent names. */
fun Intent.pageName(): String? = getStringExtra("INTENT_FRAGMENT_NAME")

/** The first TextView under this view that shows [text]. */
fun View.withText(text: String): TextView = requireNotNull(findText(this, text)) { "no view shows $text" }

private fun findText(view: View, text: String): TextView? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}
