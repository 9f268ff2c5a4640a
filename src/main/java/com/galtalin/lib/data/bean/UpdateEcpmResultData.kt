package com.galtalin.lib.data.bean

/**
 * Answer of /app/ad/uploadDeviceEcpm: data is true when the server took the upload.
 */
data class UpdateEcpmResultData(var data: Boolean? = null)
