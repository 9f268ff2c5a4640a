/*
 * Supplies the TLS pieces that both API clients install when the scheme is https. These are a
 * trust manager from the platform's default trust store, a socket factory built on it, and two
 * hostname verifiers. One verifier also requires the name to equal ApiConfig.HOST.
 */
package app.net

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslUtils {
    fun createHostnameVerifier(): HostnameVerifier {
        // Any host other than ApiConfig.HOST fails verification, even when its certificate is
        // valid.
        return HostnameVerifier {hostname: String, session: SSLSession? ->
            hostname == ApiConfig.HOST &&
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    /**
     * https单向认证
     * 可以额外配置信任服务端的证书策略，否则默认是按CA证书去验证的，若不是CA可信任的证书，则无法通过验证
     */
    fun createTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted CA certificates.
        factory.init(null as KeyStore?)
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * https单向认证
     * 可以额外配置信任服务端的证书策略，否则默认是按CA证书去验证的，若不是CA可信任的证书，则无法通过验证
     */
    fun createSslSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            val trustManager: TrustManager = createTrustManager()
            sslContext.init(null, arrayOf(trustManager), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Setup exceptions are wrapped in an unchecked exception, so callers need no try.
            throw RuntimeException(e)
        }
    }

    fun createDefaultHostnameVerifier(): HostnameVerifier {
        return HostnameVerifier {hostname: String?, session: SSLSession? ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
