/*
 * Builds request descriptions only: request wraps a url, addParam collects non-null params, and
 * the getters report a POST with a JSON body and no headers. Nothing in this class sends the
 * request, and instance is a single lazily created shared object.
 */
package com.galtalin.lib.utils

/**
 * 简单请求构造：地址、参数与请求头，默认以 JSON 请求体 POST 发送
 */
class SimpleHttpUtil private constructor() {

    enum class SimpleRequestMethod { Get, Post }

    class SimpleRequest(private val url: String) {
        private val params = mutableMapOf<String, Any>()

        /** A null value is left out. */
        fun addParam(key: String, value: Any?): SimpleRequest = apply { if (value != null) params[key] = value }

        fun requestMethod(): SimpleRequestMethod = SimpleRequestMethod.Post

        fun isJsonBody(): Boolean? = true

        fun url(): String = url

        fun params(): Map<String, Any> = params

        fun headers(): Map<String, String> = emptyMap()
    }

    fun request(url: String): SimpleRequest = SimpleRequest(url)

    companion object {
        val instance: SimpleHttpUtil by lazy { SimpleHttpUtil() }
    }
}
