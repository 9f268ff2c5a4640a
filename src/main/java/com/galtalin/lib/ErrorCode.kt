package com.galtalin.lib

/**
 * 回调错误码
 */
object ErrorCode {
    /** 下单或调起支付时出错 */
    const val PAY_ERROR = 10002
}
