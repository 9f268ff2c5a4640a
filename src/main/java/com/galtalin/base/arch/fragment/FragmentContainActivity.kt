package com.galtalin.base.arch.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galtalin.base.databinding.BaseFragmentContainLayoutBinding

class FragmentContainActivity : BaseFragmentActivity<BaseFragmentContainLayoutBinding>() {

    // 延迟初始化 Fragment
    private val fragmentLazy: Lazy<Fragment> = lazy {
        // Built once per activity instance from the class name, so createFragment and
        // currentFragment always return the same fragment.
        supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            fragmentName
        )
    }

    // 重写 onCreate 方法
    override fun onCreate(savedInstanceState: Bundle?) {
        // 检查 intent 是否包含主题信息
        if (intent != null && intent.hasExtra("IT_THEME")) {
            // The theme is applied before super.onCreate so it is in effect when the layout is
            // inflated.
            setTheme(intent.getIntExtra("IT_THEME", 0)) // 设置主题
        }
        super.onCreate(savedInstanceState) // 调用父类的 onCreate
    }

    // 获取 Fragment 名称
    val fragmentName: String
        get() {
            val fn: String? = intent?.getStringExtra("INTENT_FRAGMENT_NAME")
            // A missing INTENT_FRAGMENT_NAME extra fails on first access.
            if (fn == null) throw RuntimeException() // 确保 Fragment 名称不为 null
            return fn // 返回 Fragment 名称
        }

    // 创建 Fragment，使用延迟初始化
    override fun createFragment(): Fragment = fragmentLazy.value

    // 获取当前 Fragment
    override fun getCurrentFragment(): Fragment? = createFragment()
}
