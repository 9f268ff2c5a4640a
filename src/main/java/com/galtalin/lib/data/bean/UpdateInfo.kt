package com.galtalin.lib.data.bean

/**
 * Answer of POST /app/version/checkUpdate. lastVersion false with a downloadUrl means an update.
 */
data class UpdateInfo(var lastVersion: Boolean? = null,
                      var downloadUrl: String? = null,
                      var updateLog: String? = null,
                      var force: Boolean? = null)
