/*
 * Sets up the membership view model from the launch bundle's instruct index, selects Alipay as the
 * default pay channel, and returns the app ids that the base class uses for the two payment
 * channels.
 */
package com.sollalia.catdog.module.mine.vip

import android.app.Application
import android.os.Bundle
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.mine.vip.AhzxVipViewModel
import com.galtalin.lib.net.MainApi

/**
 * 会员开通ViewModel
 */
class VipViewModel(app: Application, mainApi: MainApi, bundle: Bundle) :
    AhzxVipViewModel(app, mainApi) {

    /**
     * This is -1 when the key is absent, and VipFragment posts a VipCloseEvent only when the value
     * is not -1.
     */
    val instructIndex: Int = bundle.getInt("intent_item_instruct_index", -1)

    init {
        selectedPayChannel.setValue(PayChannel.ALIPAY)
    }

    override fun getWechatAppId(): String {
        return "YOUR_WECHAT_APP_ID"
    }

    override fun getAlipayAppId(): String {
        return "YOUR_ALIPAY_APP_ID"
    }
}
