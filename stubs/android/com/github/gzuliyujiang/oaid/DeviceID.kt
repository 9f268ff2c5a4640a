// Stand-in for Android_CN_OAID's DeviceID (see IGetter): the OAID comes from a phone maker's
// identifier service, and this stand-in knows none, so every device counts as having no OAID.
package com.github.gzuliyujiang.oaid

import android.content.Context

object DeviceID {
    fun supportedOAID(context: Context): Boolean = false

    fun getOAID(context: Context, callback: IGetter) {
        callback.onOAIDGetError(Exception("no OAID service on this device"))
    }
}
