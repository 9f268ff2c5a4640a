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
            val header = originalResponse.headers("set-cookie").toString()
            // List.toString() gives "[a, b]". Dropping the first and last characters leaves "a,
            // b", all values joined by comma and space.
            val temp = header.substring(1, header.length - 1)
            Logger.d("cookie received")

            // 将cookies 本地化
            val application = AhzxApplication.application
            if (application != null) {
                UserSession.saveCookie(application, temp)
            }
        }
        return originalResponse
    }
}
