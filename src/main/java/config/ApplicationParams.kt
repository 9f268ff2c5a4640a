package config

/**
 * App-wide settings read by the base layer. errorSpecialHandle: the server error codes that a
 * CoroutineLauncher's server-error callback may handle.
 */
object ApplicationParams {
    val errorSpecialHandle: MutableList<Int> = mutableListOf()
}
