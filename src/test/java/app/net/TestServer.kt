package app.net

import backend.BackendServer
import com.galtalin.lib.net.MainApi
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The backend stand-in of this class loader, and MainApi built as AppApiClient builds it (envelope
 * converter, in-memory cookie jar). AppApiClient's own interceptors need the lib's application,
 * which is not in the build yet.
 */
object TestServer {
    val backend: BackendServer = BackendServer.start()

    fun mainApi(): MainApi {
        val cookieStore = HashMap<String, List<Cookie>>()
        return object : ApiClientBase() {
            override fun configRetrofitBuilder(builder: Retrofit.Builder) {
                builder.addConverterFactory(ResponseConverterFactory.create(converterConfig()))
            }

            override fun configOkHttpClientBuilder(builder: OkHttpClient.Builder) {
                builder.cookieJar(object : CookieJar {
                    override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieStore[url.host] ?: emptyList()
                    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                        cookieStore[url.host] = cookies
                    }
                })
            }
        }.createRetrofit("${ApiConfig.SCHEME}://${ApiConfig.HOST}").create(MainApi::class.java)
    }
}
