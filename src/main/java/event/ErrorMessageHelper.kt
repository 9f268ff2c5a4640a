/*
 * toMessage builds a new instance whose text is the HTTP status code, a space, then the error
 * body, or the status message when there is no body.
 */
package event

import retrofit2.HttpException

/**
 * 服务器错误信息事件：toMessage 把 HttpException 转成可在 EventBus 上发送的消息
 */
class ErrorMessageHelper(val message: String? = null) {
    companion object {
        val instance = ErrorMessageHelper()
    }

    fun toMessage(ex: HttpException): ErrorMessageHelper {
        // string() consumes the error body, so it can be read only once.
        return ErrorMessageHelper("${ex.code()} ${ex.response()?.errorBody()?.string() ?: ex.message()}")
    }
}
