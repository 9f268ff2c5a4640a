package com.galtalin.base.net.exception

/**
 * A failed server call. SERVER: the server answered with an error reply, whose code and msg are in
 * [commonResponse].
 */
class RetrofitException(
    val errorKind: ErrorKind,
    val commonResponse: CommonResponse? = null,
    cause: Throwable? = null
) : RuntimeException(commonResponse?.msg, cause)

/**
 * The code and msg of a server reply.
 */
data class CommonResponse(val code: String?, val msg: String?)
