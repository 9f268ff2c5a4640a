package com.galtalin.base.util

import androidx.fragment.app.Fragment

/**
 * Leaves a page fragment: pops it when its manager has a back stack, else finishes the activity
 * that hosts it (e.g. FragmentContainActivity).
 */
object FragmentNavigator {
    fun back(fragment: Fragment) = close(fragment)

    fun close(fragment: Fragment) {
        val manager = fragment.parentFragmentManager
        if (manager.backStackEntryCount > 0) manager.popBackStack() else fragment.activity?.finish()
    }
}
