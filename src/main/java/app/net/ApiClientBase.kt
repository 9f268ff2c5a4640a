package app.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Retrofit for one base URL. Subclasses add their interceptors to the OkHttp client and
 * their converters to the Retrofit builder.
 */
abstract class ApiClientBase {

    companion object {
        private val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

        fun moshi(): Moshi = moshi
    }

    abstract fun configRetrofitBuilder(builder: Retrofit.Builder)

    abstract fun configOkHttpClientBuilder(builder: OkHttpClient.Builder)

    /**
     * The JSON reader the converters use.
     */
    open fun converterConfig(): Moshi = moshi()

    fun createRetrofit(baseUrl: String): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
        configOkHttpClientBuilder(clientBuilder)
        val builder = Retrofit.Builder().baseUrl(baseUrl).client(clientBuilder.build())
        configRetrofitBuilder(builder)
        return builder.build()
    }
}
