package com.galtalin.lib.data.bean

/**
 * Common request body: who asks (device, app, client, channel, version) and, for an order, the
 * good. Every field defaults to null, so callers set only what the call needs.
 */
data class BaseReq(var deviceId: String? = null,
                   var appId: String? = null,
                   var clientType: String? = null,
                   var channel: String? = null,
                   var versionCode: Int? = null,
                   var isAudited: Boolean? = null,
                   var goodId: String? = null)
