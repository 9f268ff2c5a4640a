package com.galtalin.lib.data.bean

/**
 * A WeChat prepay order, the fields of the WeChat PayReq.
 */
data class WeChatOrderResp(var partnerId: String? = null,
                           var prepayId: String? = null,
                           var nonceStr: String? = null,
                           var timeStamp: String? = null,
                           var packageValue: String? = null,
                           var sign: String? = null)
