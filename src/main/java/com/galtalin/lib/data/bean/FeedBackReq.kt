package com.galtalin.lib.data.bean

/**
 * Body of POST /app/feedback/create. type is the question type, "1" to "6".
 */
data class FeedBackReq(var versionCode: Int,
                       var versionName: String?,
                       var appKey: String,
                       var appSystem: String,
                       var deviceId: String,
                       var email: String?,
                       var content: String?,
                       var type: String)
