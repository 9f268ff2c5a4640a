/*
 * Names the two payment channels, WEPAY and ALIPAY.
 */
package com.galtalin.lib.data.bean

enum class PayChannel {
    WEPAY, ALIPAY
}
