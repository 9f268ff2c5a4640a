// Stand-in for Android_CN_OAID's DeviceID (see OaidCallback): the OAID comes from a phone maker's
// identifier service, and this stand-in knows none, so every device counts as having no OAID.
package oaid

import android.content.Context

object OaidClient {
    fun isSupported(context: Context): Boolean = false

    fun getOaid(context: Context, callback: OaidCallback) {
        callback.onOAIDGetError(Exception("no OAID service on this device"))
    }
}
