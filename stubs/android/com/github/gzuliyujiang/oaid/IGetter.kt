// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID, not served): the callback
// of an OAID lookup.
package com.github.gzuliyujiang.oaid

interface IGetter {
    fun onOAIDGetComplete(oaid: String?)

    fun onOAIDGetError(error: Exception?)
}
