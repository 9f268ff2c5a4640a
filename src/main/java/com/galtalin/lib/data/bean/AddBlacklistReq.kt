/*
 * Mutable data holder for a device ID and two app-name strings, each null by default.
 */
package com.galtalin.lib.data.bean

data class AddBlacklistReq(var deviceId: String? = null,
                           var sameAppNames: String? = null,
                           var screenRecordAppNames: String? = null)
