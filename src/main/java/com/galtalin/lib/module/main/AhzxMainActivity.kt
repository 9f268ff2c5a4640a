/*
 * Base main-screen activity that finishes only on a second back press within two seconds and makes
 * the status bar translucent. On creation it launches a coroutine that shows an update prompt when
 * AhzxSdk reports one. On destroy it resets two stored counters to zero before calling the
 * superclass.
 */
package com.galtalin.lib.module.main

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.module.base.AhzxViewModel
import kotlinx.coroutines.launch
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.galtalin.lib.utils.PrefUtil
import toast.ToastUtil

/**
 * 主页 Activity 基类
 *
 * ## 功能
 * - 提供二次返回退出功能
 *
 * ## 使用方式
 * ```kotlin
 * class MainActivity : AhzxMainActivity<ActivityMainBinding, MainViewModel>() {
 *     // 子类可以继承此Activity来实现具体的页面
 * }
 * ```
 *
 * @param VB ViewBinding类型
 * @param VM ViewModel类型
 */
abstract class AhzxMainActivity<VB : ViewBinding, VM : AhzxViewModel> : BaseVMActivity<VB, VM>() {

    /** 上次按返回键的时间 */
    private var lastBackPressTime: Long = 0

    override fun shouldWrapWithTopBar(): Boolean = false

    /**
     * 覆写返回按钮点击事件，实现二秒内连续按两次返回直接结束Activity
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Example: presses at 10000 ms and 11500 ms differ by 1500, under 2000, so the second
        // press finishes; a press at 12500 after 10000 differs by 2500, so the time is stored and
        // the hint shown again.
        if (currentTime - lastBackPressTime < 2000L) {
            finish()
        } else {
            lastBackPressTime = currentTime
            ToastUtil.showWithContext(application, "再点击一次返回桌面")
        }
    }

    // ==================== 生命周期回调 ====================

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏
        QMUIStatusBarHelper.translucent(this)

        // 检查版本更新
        launch {
            // Runs inside launch, so onCreate returns without waiting for hasUpdate or the prompt.
            if (AhzxSdk.hasUpdate()) AhzxSdk.checkUpdateAndShow(this@AhzxMainActivity)
        }
    }

    override fun onDestroy() {
        // Resets the counters stored under these keys; the ecpm one is written as a float, so
        // readers must use the same type.
        PrefUtil.put(this, "sp_ad_show_count", 0)
        PrefUtil.put(this, "sp_ad_ecpm_count", 0f)
        super.onDestroy()
    }

    override fun isBackCallbackEnabled(): Boolean = true
}
