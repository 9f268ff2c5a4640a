package com.caldedex.common.module.wechatlogin

import android.os.Bundle
import android.widget.TextView
import com.caldedex.common.CommonConfig
import com.caldedex.common.data.bean.LoginChannel
import com.caldedex.common.databinding.ActivityWechatLoginBinding
import navigation.PageLauncher

/**
 * 登录页
 */
open class WeChatLoginActivity : CaldeDexLoginActivity<ActivityWechatLoginBinding>() {

    companion object {
        /**
         * 微信登录的启动器，可启动 WeChatLoginActivity/统一登录页
         */
        fun launchWeChatLogin(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            // An empty list throws before either page is chosen.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // When a custom login page is configured, it receives the channel list and the local
            // page is not used.
            if (CommonConfig.loginConfig().customLoginPage() != null) {
                //使用统一登录页面
                CommonConfig.loginConfig().customLoginPage()!!.launchLogin(any, loginTypeList)
            } else {
                //使用本地登录页面
                PageLauncher.from(any)
                    .requestCode(1102)
                    .params(
                        "login_channel_list",
                        ArrayList<String>(loginTypeList.size).apply {
                            // Each channel is stored by enum name, e.g. [WECHAT] becomes
                            // ["WECHAT"].
                            loginTypeList.forEach {
                                add(it.name)
                            }
                        }).start(WeChatLoginActivity::class.java)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The base setup runs first, then the page and ViewModel are bound for the layout.
        super.onInitView(savedInstanceState)
        viewBinding.page = this
        viewBinding.viewModel = viewModel
    }

    /**
     * The agreement links are written into tvUser.
     */
    override fun getAgreementTextView(): TextView {
        return viewBinding.tvUser
    }

}
