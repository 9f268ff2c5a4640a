/*
 * Rewrites every outgoing request so it carries the shared default headers plus session, device
 * and app identity headers. It also adds a timestamp-derived value that is AES/CBC encrypted and
 * Base64 encoded. intercept passes the request to addHeaders, which builds a modified copy for the
 * chain to proceed with. Any exception while building is rethrown as an IOException, so OkHttp
 * reports it as a request failure.
 */
package app.net

import android.app.Application
import android.util.Base64
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.galtalin.lib.log.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.java.KoinJavaComponent.inject
import com.galtalin.lib.session.UserSession

/**
 * Description: 每次http请求添加到 header的参数
 *
 */
class HeaderInterceptor(private val mNetParams: Map<String, Any?>) : Interceptor {
    private val application by lazy { inject<Application>(Application::class.java).value }

    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }

    /**
     * Encrypts the UTF-8 bytes of content with a fixed key and the given iv, whose UTF-8 bytes
     * must be exactly 16, the AES block size. For example, a 13-digit millisecond timestamp plus
     * "aes" gives 13 + 3 = 16 bytes.
     */
    private fun encryptAes(content: String, iv: String): String {
        var encrypted: ByteArray? = null
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val keySpec = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8), "AES")
            val ivParameterSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
            encrypted = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * 为每次http请求添加header值
     */
    private fun addHeaders(request: Request): Request {
        val builder = request.newBuilder()
        try {
            // Entries with a null value are skipped, and the rest are added using toString().
            mNetParams.keys.forEach {
                val value = mNetParams[it]
                if (null != value) builder.addHeader(it, value.toString())
            }
            with(inject<Application>(Application::class.java).value as AhzxApplication){
                // set cookie
                UserSession.getCookie(this)?.let {
                    builder.addHeader("Cookie", it)
                    Logger.d("set header cookie")
                }
                // A deviceId already on the request is kept; only a missing one is filled in.
                if (request.headers["deviceId"] == null){
                    builder.addHeader("deviceId", DeviceUtils.getDeviceId(this))
                }
                builder.addHeader("appKey", appKey)
                builder.addHeader("appSystem", "ANDROID")
                builder.addHeader("channel", AhzxSdk.getUmengChannel(this))
                builder.addHeader("versionCode", versionCode.toString())
                // A timeStamp header set by the caller is reused and not added again. Otherwise
                // the current millisecond time is both added as a header and used for content, so
                // the header and the encrypted value share one timestamp.
                val timeStamp = request.headers["timeStamp"] ?: System.currentTimeMillis().toString().also {
                    builder.addHeader("timeStamp", it)
                }
                val content = encryptAes(timeStamp + "YOUR_CONTENT_SALT", timeStamp + "aes")
                builder.addHeader("content", content)
            }
            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("make header fail-->${e.message}")
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(addHeaders(chain.request()))
    }
}
