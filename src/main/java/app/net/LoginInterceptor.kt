/*
 * Gates requests that carry a NEED-LOGIN header. If the user is not logged in, a local 401
 * response with an empty body is returned without touching the network. Otherwise the marker
 * header is stripped and the request proceeds.
 */
package app.net

import android.app.Application
import com.galtalin.lib.AhzxSdk
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.java.KoinJavaComponent.get

class LoginInterceptor: Interceptor {
    /**
     * Resolved lazily, so the Application is looked up on the first request.
     */
    private val appLazy = lazy { get<Application>(Application::class.java) }
    private val application
        get() = appLazy.value

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (request.header("NEED-LOGIN") != null && !AhzxSdk.isLoggedIn(application)) {
            Response.Builder().request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .body(ByteArray(0).toResponseBody())
                .message("must login")
                .build()
        } else chain.proceed(if (request.header("NEED-LOGIN") != null) request.newBuilder().removeHeader("NEED-LOGIN").build() else request)
    }

    companion object
}
