// Backend stand-in (test code, JVM only): a small working replacement of the app's server, so the
// app's server calls (MainApi, RequestApi) can be run on this machine. It keeps real state in
// memory (devices, logins, users, sessions, feedback, orders, ad events) and answers ad config,
// goods, update info and the agreement and privacy pages (HTML) from
// stubs/backend/backend-data.json. MainApi answers come in the envelope
// {"code": 200, "msg": "success", "data": ...}; a refused request gets another code and msg, a
// call without a valid session gets HTTP 401. Orders stay unpaid unless markPaid is called.
// Start: BackendServer.start() (tests), or main() (prints the host to set as -Dapi.host).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class BackendServer(dataFile: File = File(System.getProperty("backend.data", "stubs/backend/backend-data.json"))) {

    class User(val id: Int, var nickname: String?, var faceUrl: String?, var memberType: String = "NORMAL", var memberTime: Long? = null)
    class Order(val id: String, val userId: Int, val goodId: Long, val amount: Double, val channel: String, var paid: Boolean = false)

    private val gson = Gson()
    private val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val devices = mutableMapOf<String, JsonObject>()          // deviceId -> last request that named it
    val users = mutableListOf<User>()
    private val accounts = mutableMapOf<String, User>()     // loginType:account -> user
    private val sessions = mutableMapOf<String, User>()     // session cookie -> user
    val logins = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val orders = mutableListOf<Order>()
    val blacklist = mutableSetOf<String>()
    val adEvents = mutableListOf<Map<String, String>>()

    val host: String get() = "127.0.0.1:${server.address.port}"

    private class Refused(val status: Int, val code: Int, val msg: String) : Exception(msg)

    init {
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): BackendServer = apply { server.start() }

    /** Marks an order paid; the buyer becomes a member for the good's days. */
    @Synchronized
    fun markPaid(orderId: String) {
        val order = orders.first { it.id == orderId }
        order.paid = true
        val days = goods().first { it.get("id").asLong == order.goodId }.get("days").asLong
        val user = users.first { it.id == order.userId }
        user.memberType = "VIP"
        user.memberTime = maxOf(user.memberTime ?: 0L, System.currentTimeMillis()) + days * 86_400_000L
    }

    /** Ends every session, as an expired login would. */
    @Synchronized
    fun expireSessions() = sessions.clear()

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path == data.getAsJsonObject("update").get("downloadUrl").asString) {
            // The update package: the bytes of its data-file entry's name.
            val bytes = path.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            return exchange.responseBody.use { it.write(bytes) }
        }
        data.getAsJsonObject("pages").getAsJsonObject(path)?.let { page ->
            // A page the app shows its users (agreements, lists): its title and text as HTML.
            val title = page.get("title").asString
            val bytes = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1><p>${page.get("text").asString}</p></body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            return exchange.responseBody.use { it.write(bytes) }
        }
        var status = 200
        val body = try {
            envelope(200, "success", route(exchange, path, readParams(exchange)))
        } catch (e: Refused) {
            status = e.status
            envelope(e.code, e.msg, null)
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange, path: String, req: JsonObject): Any? = when (path) {
        "/app/ad/getInfos" -> {
            recordDevice(req)
            val info = data.getAsJsonObject("adOption").deepCopy()
            // A blacklisted or auditing device gets no ads and no comment prompt.
            if (str(req, "deviceId") in blacklist || req.get("isAudited")?.asBoolean == true) {
                info.addProperty("isShowAd", false)
                info.addProperty("canComment", false)
            }
            info
        }
        "/app/device/bind" -> bind(exchange, req)
        "/app/device/getUserInfo" -> userJson(sessionUser(exchange), null)
        "/app/prodcut/getProductInfos" -> goods().map { it.deepCopy().apply { remove("days") } }
        "/app/version/checkUpdate" -> {
            recordDevice(req)
            val update = data.getAsJsonObject("update")
            val latest = update.get("versionCode").asInt
            val current = req.get("versionCode")?.asInt ?: 0
            mapOf(
                "lastVersion" to (current >= latest),
                "downloadUrl" to if (current >= latest) null else update.get("downloadUrl").asString,
                "updateLog" to update.get("updateLog").asString,
                "force" to update.get("force").asBoolean
            )
        }
        "/app/feedback/create" -> {
            val type = str(req, "type")?.toIntOrNull()
            when {
                type == null || type !in 1..6 -> throw Refused(200, 400, "bad feedback type")
                str(req, "content").isNullOrBlank() -> throw Refused(200, 400, "empty feedback content")
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(str(req, "email") ?: "") -> throw Refused(200, 400, "bad email")
            }
            feedback.add(req)
            true
        }
        "/app/pay/aliPay" -> {
            val order = createOrder(exchange, req, "ALIPAY")
            mapOf("orderInfo" to "out_trade_no=${order.id}&total_amount=${order.amount}&goods_id=${order.goodId}")
        }
        "/app/pay/wxPay" -> {
            val order = createOrder(exchange, req, "WEPAY")
            mapOf(
                "partnerId" to "stand-in", "prepayId" to order.id, "nonceStr" to UUID.randomUUID().toString().take(16),
                "timeStamp" to (System.currentTimeMillis() / 1000).toString(), "packageValue" to "Sign=WXPay",
                "sign" to Integer.toHexString("${order.id}${order.amount}".hashCode())
            )
        }
        "/app/device/addBlacklist" -> {
            blacklist.add(str(req, "deviceId") ?: throw Refused(200, 400, "no deviceId"))
            true
        }
        "/app/ad/uploadDeviceEcpm", "/app/ad/active" -> {
            // Taken (data true) when it carries what it reports: a numeric eCPM, or a conversion type.
            val taken = if (path == "/app/ad/active") !str(req, "cvType").isNullOrEmpty() else str(req, "ecpm")?.toDoubleOrNull() != null
            if (taken) adEvents.add(req.entrySet().associate { it.key to it.value.asString } + ("path" to path))
            taken
        }
        else -> throw Refused(404, 404, "no such path: $path")
    }

    private fun bind(exchange: HttpExchange, req: JsonObject): Any {
        recordDevice(req)
        logins.add(req)
        val loginType = str(req, "loginType") ?: "DEVICE"
        val account = str(req, "wechatUnionid") ?: str(req, "wechatWxid") ?: str(req, "deviceId")
            ?: throw Refused(200, 400, "no account to bind")
        var isRegister = false
        val user = accounts.getOrPut("$loginType:$account") {
            isRegister = true
            User(users.size + 1, str(req, "nickName"), str(req, "avatar")).also { users.add(it) }
        }
        str(req, "nickName")?.let { user.nickname = it }
        str(req, "avatar")?.let { user.faceUrl = it }
        val session = UUID.randomUUID().toString()
        sessions[session] = user
        exchange.responseHeaders.add("Set-Cookie", "SESSION=$session; Path=/")
        return userJson(user, isRegister)
    }

    private fun createOrder(exchange: HttpExchange, req: JsonObject, channel: String): Order {
        val user = sessionUser(exchange)
        val goodId = (str(req, "goodId") ?: str(req, "goodsId"))?.toLongOrNull()
        val good = goods().firstOrNull { it.get("id").asLong == goodId } ?: throw Refused(200, 400, "no such good")
        return Order("ORD${orders.size + 1}", user.id, good.get("id").asLong, good.get("realPrice").asDouble, channel)
            .also { orders.add(it) }
    }

    private fun sessionUser(exchange: HttpExchange): User {
        val cookies = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";", ",") }
            .map { it.trim() }.filter { it.startsWith("SESSION=") }.map { it.removePrefix("SESSION=") }
        return cookies.firstNotNullOfOrNull { sessions[it] } ?: throw Refused(401, 401, "login expired")
    }

    private fun userJson(user: User, isRegister: Boolean?) = mapOf(
        "nickname" to user.nickname, "faceUrl" to user.faceUrl, "memberType" to user.memberType,
        "memberTime" to user.memberTime?.toString(), "isRegister" to isRegister
    )

    private fun recordDevice(req: JsonObject) {
        str(req, "deviceId")?.let { devices[it] = req }
    }

    private fun goods() = data.getAsJsonArray("goods").map { it.asJsonObject }

    private fun envelope(code: Int, msg: String, data: Any?) = mapOf("code" to code, "msg" to msg, "data" to data)

    private fun str(obj: JsonObject, key: String): String? = obj.get(key)?.takeUnless { it.isJsonNull }?.asString

    /** The request's parameters: a JSON body, a form body or the query, as one JSON object. */
    private fun readParams(exchange: HttpExchange): JsonObject {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.trimStart().startsWith("{")) return JsonParser.parseString(text).asJsonObject
        val form = if (text.isNotBlank()) text else exchange.requestURI.rawQuery.orEmpty()
        return JsonObject().apply {
            form.split("&").filter { "=" in it }.forEach {
                val (k, v) = it.split("=", limit = 2).map { s -> URLDecoder.decode(s, "UTF-8") }
                addProperty(k, v)
            }
        }
    }

    companion object {
        /** Starts a stand-in on a free port and points the app's ApiConfig (api.scheme, api.host) at it. */
        fun start(): BackendServer = BackendServer().start().also {
            System.setProperty("api.scheme", "http")
            System.setProperty("api.host", it.host)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start()
            println("backend stand-in on http://${server.host} (run the app with -Dapi.scheme=http -Dapi.host=${server.host})")
        }
    }
}
