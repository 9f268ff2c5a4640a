/*
 * Hosts one Fragment in the activity's appRoot container. On a fresh start, onInit gets the
 * Fragment from the subclass through createFragment. If the Fragment has no arguments, it receives
 * the launching intent's extras. It then replaces the container's content. After recreation
 * nothing is added here, and restoring the Fragment is left to the fragment manager.
 */
package com.galtalin.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.BaseActivity

abstract class BaseFragmentActivity<T : ViewBinding> : BaseActivity<T>() {

    private var mFragment: Fragment? = null

    /**
     * 创建 Fragment 的方法，子类必须重写以提供具体的 Fragment 实例
     */
    abstract fun createFragment(): Fragment?

    override fun shouldWrapWithTopBar(): Boolean {
        return false
    }

    /**
     * 初始化 Fragment，负责创建 Fragment 并设置其参数
     */
    private fun initFragment(): Fragment? {
        mFragment = createFragment()
        mFragment?.let { fragment ->
            val arguments = fragment.arguments
            intent?.let { it ->
                if (arguments == null) {
                    fragment.arguments = it.extras
                }

            }
        }
        return mFragment
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // 如果没有保存的实例状态，则初始化并替换 Fragment
        if (savedInstanceState == null) {
            // createFragment must return a non-null Fragment on a fresh start, because the !!
            // throws otherwise.
            val fragment = initFragment()!!
            if (!fragment.isAdded) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.appRoot, fragment)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }
}
