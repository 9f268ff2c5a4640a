/*
 * Shared mutable header defaults, read by HeaderInterceptor on each request.
 */
package app.net

object NetParams {
    /**
     * 默认添加到Header中的参数
     */
    val defaultHeaders = mutableMapOf<String, Any?>(
        "Authorization" to null
    )

}
