package com.galtalin.lib.data.bean

/**
 * A WeChat pay order as the login/pay plugin sends it: the fields of the WeChat PayReq.
 */
data class WxPayBean(var appid: String? = null,
                     var partnerId: String? = null,
                     var prepayId: String? = null,
                     var nonceStr: String? = null,
                     var timestamp: String? = null,
                     var packageVal: String? = null,
                     var sign: String? = null)
