// WeChat sign-in service stand-in (test code, JVM only): answers the two calls the WeChat login
// plugin makes to WeChat's sign-in service, on a free port of 127.0.0.1. /sns/oauth2/access_token
// exchanges a login code (each code once) for an access token and the user's openid and unionid;
// /sns/userinfo gives that user's profile for a token it issued. Refusals come as WeChat's
// {"errcode", "errmsg"}. The user behind a code is derived from the code itself.
// Start: WeChatSignInServer.start() (tests; sets -Dwechat.api), or main() (prints the setting).
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class WeChatSignInServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val usedCodes = mutableSetOf<String>()
    private val tokens = mutableMapOf<String, String>()     // access token -> openid

    val address: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/sns/") { exchange -> handle(exchange) }
    }

    fun start(): WeChatSignInServer = apply { server.start() }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val q = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.split("=", limit = 2).let { (k, v) -> k to URLDecoder.decode(v, "UTF-8") } }
        val body = when (exchange.requestURI.path) {
            "/sns/oauth2/access_token" -> {
                val code = q["code"]
                if (q["appid"].isNullOrEmpty() || q["secret"].isNullOrEmpty()) refuse(40125, "invalid appsecret")
                else if (code.isNullOrEmpty() || !usedCodes.add(code)) refuse(40029, "invalid code")
                else {
                    val openid = "o" + Integer.toHexString(code.hashCode())
                    val token = UUID.randomUUID().toString()
                    tokens[token] = openid
                    mapOf("access_token" to token, "expires_in" to 7200, "refresh_token" to UUID.randomUUID().toString(),
                        "openid" to openid, "scope" to "snsapi_userinfo", "unionid" to "u$openid")
                }
            }
            "/sns/userinfo" -> {
                val openid = tokens[q["access_token"]]
                if (openid == null || openid != q["openid"]) refuse(40001, "invalid credential")
                else mapOf("openid" to openid, "nickname" to "微信用户${openid.takeLast(4)}",
                    "headimgurl" to "", "unionid" to "u$openid")
            }
            else -> refuse(40066, "invalid url")
        }
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun refuse(code: Int, msg: String) = mapOf("errcode" to code, "errmsg" to msg)

    companion object {
        /** Starts a stand-in on a free port and points the plugin's setting wechat.api at it. */
        fun start(): WeChatSignInServer = WeChatSignInServer().start().also {
            System.setProperty("wechat.api", it.address)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = WeChatSignInServer().start()
            println("WeChat sign-in stand-in on ${server.address} (run the app with -Dwechat.api=${server.address})")
        }
    }
}
