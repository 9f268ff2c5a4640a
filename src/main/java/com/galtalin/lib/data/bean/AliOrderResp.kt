package com.galtalin.lib.data.bean

/**
 * An Alipay order: orderInfo is the signed order string handed to the Alipay SDK.
 */
data class AliOrderResp(var orderInfo: String? = null)
