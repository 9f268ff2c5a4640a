/*
 * Builds Retrofit services for the app's own host. Each read of mainApi creates a fresh Retrofit
 * from getBaseUrl() through ApiClientBase, and the hooks here add the response converter and
 * configure the OkHttp client. Requests pass the interceptors in the order they are added: the
 * login gate, then cookie capture, then header injection, then logging. The in-memory cookie jar
 * is applied later in the OkHttp chain.
 */
package app.net

import android.app.Application
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.net.MainApi
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

/**
 * Description: apiclient
 *
 */
open class AppApiClient : ApiClientBase() {
    private val cookieJar = object : CookieJar {
        // Cookies are keyed by host alone, so every path and port on one host shares one list.
        // Each response replaces that host's list instead of merging into it.
        private val cookieStore = ConcurrentHashMap<String, List<Cookie>>()

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookies = cookieStore[url.host]
            // An unseen host gets an empty list, never null.
            return cookies ?: ArrayList()
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookieStore[url.host] = cookies
        }
    }

    open fun getBaseUrl(): String {
        return "${ApiConfig.SCHEME}://${ApiConfig.HOST}"
    }

    protected fun createRetrofit(): Retrofit {
        return createRetrofit(getBaseUrl())
    }

    override fun configRetrofitBuilder(builder: Retrofit.Builder) {
        builder.addConverterFactory(ResponseConverterFactory.create(converterConfig()))
    }

    val mainApi: MainApi
        get() = createRetrofit().create(MainApi::class.java)

    override fun configOkHttpClientBuilder(builder: OkHttpClient.Builder) {
        if (ApiConfig.SCHEME == "https") {
            builder.hostnameVerifier(SslUtils.createHostnameVerifier())
            val sslSocketFactory = SslUtils.createSslSocketFactory()
            val trustManager = SslUtils.createTrustManager()
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        }

        // 登录拦截
        builder.addInterceptor(LoginInterceptor())
        builder.addInterceptor(ReceivedCookieInterceptor()) // 接受cookie
        builder.cookieJar(cookieJar)
        builder.addInterceptor(HeaderInterceptor(NetParams.defaultHeaders)) // header参数修改

        // Logging
        val loggingInterceptor = HttpLoggingInterceptor()
        // Logging is BODY only when the injected Application reports debug. The cast requires the
        // injected Application to be an AhzxApplication.
        val app = inject<Application>(Application::class.java).value as AhzxApplication
        loggingInterceptor.level = if (app.isDebug()) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        builder.addInterceptor(loggingInterceptor)
    }
}
