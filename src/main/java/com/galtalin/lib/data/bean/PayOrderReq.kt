package com.galtalin.lib.data.bean

/**
 * Order request of the older pay calls (alipayOrder, weChatPay).
 */
data class PayOrderReq(var deviceId: String? = null,
                       var appKey: String? = null,
                       var appSystem: String? = null,
                       var channel: String? = null,
                       var versionCode: Int? = null,
                       var goodsId: Long? = null,
                       var appId: String? = null)
