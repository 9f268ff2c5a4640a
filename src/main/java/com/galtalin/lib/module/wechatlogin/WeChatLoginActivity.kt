/*
 * Supplies the concrete login screen for the base flow, binding itself and the view model into
 * ActivityWechatLoginBinding and using tvUser for the agreement text. Its launcher either hands
 * the channel list to the configured loginActivityProxy or starts this activity directly with the
 * channel names.
 */
package com.galtalin.lib.module.wechatlogin

import android.os.Bundle
import android.widget.TextView
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.databinding.ActivityWechatLoginBinding

/**
 * 登录页
 */
open class WeChatLoginActivity : AhzxLoginActivity<ActivityWechatLoginBinding>() {

    companion object LoginLauncher {
        /**
         * 微信登录的启动器，可启动 WeChatLoginActivity/统一登录页
         */
        fun launch(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // Neither branch registers a result callback, unlike requireLogin. The local branch
            // passes channel names under the same key that launchLogin uses.
            if (AhzxSdk.getConfig().loginActivityProxy != null) {
                //使用统一登录页面
                AhzxSdk.getConfig().loginActivityProxy!!.launchLogin(any, loginTypeList)
            } else {
                //使用本地登录页面
                ActivityNavigator.from(any)
                    .with(
                        "login_channel_list",
                        ArrayList<String>(loginTypeList.size).apply {
                            loginTypeList.forEach {
                                add(it.name)
                            }
                        }).start(WeChatLoginActivity::class.java)
            }
        }
    }

    /**
     * super runs first, so the base listeners and seeded values exist before the binding receives
     * the page and the view model.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    override fun getAgreementTextView(): TextView {
        return mViewBinding.tvUser
    }

}
