/*
 * Builds the RequestApi service against the same scheme and host as the app client. It uses no
 * response converter and an OkHttp client that has only TLS setup and logging, without the login,
 * cookie or header interceptors.
 */
package app.net

import android.app.Application
import com.galtalin.lib.AhzxApplication
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Retrofit

/**
 * Description: apiclient
 *
 */
class RequestApiClient : ApiClientBase() {
    /**
     * Each read builds a new Retrofit and proxy.
     */
    val requestApi: RequestApi
        get(){
            val url = "${ApiConfig.SCHEME}://${ApiConfig.HOST}"
            return createRetrofit(url).create(RequestApi::class.java)
        }

    override fun configRetrofitBuilder(builder: Retrofit.Builder) {
        // nothing to add
    }

    override fun configOkHttpClientBuilder(builder: OkHttpClient.Builder) {
        if (ApiConfig.SCHEME == "https") {
            // Here the hostname only has to pass the platform's default verification; it need not
            // equal ApiConfig.HOST.
            builder.hostnameVerifier(SslUtils.createDefaultHostnameVerifier())
            val sslSocketFactory = SslUtils.createSslSocketFactory()
            val trustManager = SslUtils.createTrustManager()
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        }

        // Logging
        val loggingInterceptor = HttpLoggingInterceptor()
        val app = inject<Application>(Application::class.java).value as AhzxApplication
        loggingInterceptor.level = if (app.isDebug()) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        builder.addInterceptor(loggingInterceptor)
    }
}
