package com.galtalin.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galtalin.base.arch.fragment.FragmentContainActivity

/**
 * Starts a page from a Context (an Activity or the Application) or a Fragment, with extras and
 * intent flags. A Fragment class opens in FragmentContainActivity, which is given its name in the
 * extra "INTENT_FRAGMENT_NAME"; the extras become the fragment's arguments.
 */
object ActivityNavigator {
    val instance: ActivityNavigator
        get() = this

    fun from(any: Any) = Builder(any)

    fun of(any: Any) = Builder(any)

    fun with(any: Any) = Builder(any)

    class Builder(private val any: Any) {
        companion object {
            fun of(any: Any) = Builder(any)
        }

        private var flags = 0
        private val extras = Bundle()

        fun addFlags(flags: Int) = apply { this.flags = this.flags or flags }

        fun flags(flags: Int) = addFlags(flags)

        fun with(key: String, value: Any?) = apply { extras.putAll(bundleOf(key to value)) }

        fun putBundle(bundle: Bundle) = apply { extras.putAll(bundle) }

        fun to(cls: Class<*>) = start(cls)

        fun navigate(cls: Class<*>) = start(cls)

        fun startFragment(cls: Class<out Fragment>) = start(cls)

        fun start(cls: Class<*>) {
            val context = if (any is Fragment) any.requireContext() else any as Context
            val intent = if (Fragment::class.java.isAssignableFrom(cls)) {
                Intent(context, FragmentContainActivity::class.java).putExtra("INTENT_FRAGMENT_NAME", cls.name)
            } else {
                Intent(context, cls)
            }
            // Started from the Application (e.g. the login page on a 401), the page needs a task of its own.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent.putExtras(extras).addFlags(flags))
        }
    }
}
