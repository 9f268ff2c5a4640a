package cache

import java.lang.reflect.Type

/**
 * How a request under [key] combines a cached value of [type] with the server's: it may hand a
 * cached value to onCache and the requested one to onSuccess.
 */
interface CacheStrategy {
    suspend fun <T> execute(
        key: String,
        type: Type,
        request: suspend () -> T,
        onCache: suspend (T) -> Unit,
        onSuccess: suspend (T) -> Unit
    )
}
