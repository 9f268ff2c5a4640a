package app.net

import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.log.Logger
import okhttp3.Interceptor
import okhttp3.Response
import com.galtalin.lib.session.UserSession

internal class ReceivedCookieInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        Logger.d("*************ReceivedCookiesInterceptor********************")
        //recevoir cookie
        if (!originalResponse.headers("set-cookie").isEmpty()) {
            // Only each cookie's name=value goes into the Cookie header, joined by "; "; the
            // attributes after the first ';' (Path, Expires...) are for the client alone.
            val cookie = originalResponse.headers("set-cookie").joinToString("; ") { it.substringBefore(';').trim() }
            Logger.d("cookie received")

            // 将cookies 本地化
            val application = AhzxApplication.application
            if (application != null) {
                UserSession.saveCookie(application, cookie)
            }
        }
        return originalResponse
    }
}
