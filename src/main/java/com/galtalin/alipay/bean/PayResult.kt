/*
 * Reads the resultStatus and memo entries out of a pay result map.
 */
package com.galtalin.alipay.bean

/**
 * 支付宝支付结果，取自 PayTask.payV2 返回的 resultStatus 和 memo
 */
class PayResult(rawResult: Map<String, String>) {
    /**
     * A missing resultStatus reads as an empty string, while a missing memo stays null.
     */
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val memo: String? = rawResult["memo"]

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo}"
}
