// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID, not served), renamed into
// package oaid as the app names it: the callback of an OAID lookup (the library's IGetter).
package oaid

interface OaidCallback {
    fun onOAIDGetComplete(oaid: String?)

    fun onOAIDGetError(error: Exception?)
}
