package network

import app.net.AppApiClient
import retrofit2.Retrofit

/**
 * 构建网络服务：App 的 Retrofit（拦截器、响应解析），指向 ApiConfig 的后台
 */
class NetworkServiceBuilder {
    fun build(): Retrofit = AppApiClient().run { createRetrofit(getBaseUrl()) }
}
