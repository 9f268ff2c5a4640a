/*
 * Runs an Alipay payment for the given order string. It maps the outcome to success, or to failure
 * with a numeric code and the memo text.
 */
package app.pay

import android.app.Activity
import android.text.TextUtils
import com.galtalin.alipay.bean.PayResult
import com.alipay.sdk.app.PayTask
import com.galtalin.lib.log.Logger
import com.galtalin.lib.plugin.IAliPayPlugin

class AliPayProcessor : IAliPayPlugin {
    override suspend fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String?>?> {
        val alipay = PayTask(activity)
        val result = alipay.payV2(orderInfo, true)
        val payResult = PayResult(result)

        // 支付宝返回码
        val resultStatus = payResult.resultStatus
        // 判断resultStatus 为9000则代表支付成功
        return if (TextUtils.equals(resultStatus, "9000")) {
            Pair(true, null)
        } else {
            Logger.e("aliPay error: $payResult, orderInfo: $orderInfo")

            // A status that is not an integer, such as an empty one, is reported as 10000.
            Pair(false, Pair(resultStatus.toIntOrNull() ?: 10000, payResult.memo))
        }
    }
}
