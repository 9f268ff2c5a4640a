/*
 * Contract for a store advertising plugin: init takes the application and a base url, and user
 * actions are uploaded from a coroutine.
 */
package com.galtalin.lib.plugin

import android.app.Application

/**
 * 应用商店广告上报插件：type 为空时上报 ecpm，否则上报该转化类型
 */
interface IStoreAdvertisingPlugin {
    fun init(application: Application, baseUrl: String)

    suspend fun storeAdvertisingUserActionUpload(type: String, ext: Map<String, Any?>?)
}
