package com.galtalin.lib.module.wechatlogin

import androidx.appcompat.app.AppCompatActivity
import com.galtalin.base.util.ActivityNavigator

/**
 * 微信登录页
 */
open class WeChatLoginActivity : AppCompatActivity() {
    companion object LoginLauncher {
        fun launch(any: Any) {
            ActivityNavigator.from(any).start(WeChatLoginActivity::class.java)
        }
    }
}
