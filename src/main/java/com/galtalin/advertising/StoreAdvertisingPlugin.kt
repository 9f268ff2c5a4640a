/*
 * Reports advertising conversion events and device eCPM to a backend for attribution. init stores
 * the Application and base URL, and it must run first because both lateinit fields are read on
 * every upload. storeAdvertisingUserActionUpload chooses a device identifier in this order: OAID,
 * then IMEI, then the DeviceUtils device id. uploadAdAction checks AdOptionUtil.isAppOnline inside
 * a GlobalScope coroutine. sendAdRequest then calls the eCPM endpoint or the activation endpoint,
 * depending on whether the event type is empty. Network and parsing failures inside the launched
 * coroutines are logged and not rethrown.
 */
package com.galtalin.advertising

import android.app.Application
import app.net.RequestApi
import com.galtalin.base.net.convert.TypeReference
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.IAhzxParamsProvider
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.data.bean.UpdateEcpmResultData
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.utils.AppUtils
import com.galtalin.lib.utils.SimpleHttpUtil
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.galtalin.lib.log.Logger
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.galtalin.lib.plugin.IStoreAdvertisingPlugin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class StoreAdvertisingPlugin : IStoreAdvertisingPlugin {

    /**
     * Builds and sends one upload and returns true only when the HTTP call gave a body that parsed
     * as JSON. An empty or null cvType selects "$mBaseUrl/app/ad/uploadDeviceEcpm". Any other
     * value selects "$mBaseUrl/app/ad/active", with cvType sent as a parameter.
     */
    private suspend fun sendAdRequest(
        oaid: String,
        imei: String,
        cvType: String?,
        adChannel: String,
        extParams: Map<String, Any?>?
    ): Boolean {
        if (cvType.isNullOrEmpty()) {
            Logger.d("storeAdvertisingUserActionUpload=>uploadDeviceEcpm")
            // adChannel is uppercased with the default locale, so a channel of "huawei" is sent as
            // "HUAWEI".
            val request = SimpleHttpUtil.instance.request("$mBaseUrl/app/ad/uploadDeviceEcpm")
                .addParam("oaid", oaid)
                .addParam("imei", imei)
                .addParam("pkg", mApplication.packageName)
                .addParam("adChannel", adChannel.uppercase(Locale.getDefault()))

            // 添加额外参数
            extParams?.forEach { (key, value) ->
                Logger.d("用户上传ecpm key值：$key；value值：$value")
                request.addParam(key, value)
            }
            // deviceId comes from DeviceUtils even when the oaid argument already holds that same
            // id, which is the case on the uploadOtherAction path.
            request.addParam("deviceId", DeviceUtils.getDeviceId(mApplication))
            // The Application passed to init must implement IAhzxParamsProvider, or this cast
            // throws before any request is sent.
            request.addParam("appKey", (mApplication as IAhzxParamsProvider).appKey)
            request.addParam("appSystem", "ANDROID")
            request.addParam("channel", AppUtils.getUmengChannel(mApplication))
            request.addParam("versionCode", (mApplication as IAhzxParamsProvider).versionCode)
            // 添加额外参数
            extParams?.forEach { (key, value) ->
                request.addParam(key, value)
            }

            // Koin resolves Moshi when .value is read. This lookup sits outside runCatching, so a
            // missing Moshi definition throws out of sendAdRequest into the caller's catch.
            val moshi = org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            // runCatching turns every throwable below into a failed Result, so the method reports
            // false instead of throwing. This includes a failed RequestApi lookup, a null response
            // or body, and a null parse result.
            val result = runCatching {
                val requestApi = org.koin.java.KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value
                // The request's own method and body flag choose the transport. GET sends every
                // param converted to a string, a non-JSON request passes the params map as-is, and
                // any other case serializes the params to a JSON body.
                val response = when {
                    request.requestMethod() == SimpleHttpUtil.SimpleRequestMethod.Get -> {
                        // 处理GET请求
                        requestApi.fetchContent(
                            request.url(),
                            request.params().mapValues { it.value.toString() }, // 将所有参数转换为字符串
                            request.headers()
                        )
                    }

                    // Only an explicit false takes this branch; any other result of isJsonBody
                    // falls through to the JSON branch.
                    request.isJsonBody() == false -> {
                        requestApi.queryWithParams(
                            request.url(),
                            request.params(),
                            request.headers()
                        )
                    }

                    else -> {
                        val jsonObjectAdapter =
                            moshi.adapter<Map<String, Any>>(object : TypeReference<Map<String, Any>>() {}.type)
                        // If toJson throws for a value in params, the upload is recorded as a
                        // failure by runCatching.
                        val json = jsonObjectAdapter.toJson(request.params())
                        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
                        requestApi.submitBody(
                            request.url(),
                            requestBody,
                            request.headers()
                        )
                    }
                }

                // A missing response or body becomes a failure here rather than a successful empty
                // result.
                val responseBody =
                    response?.body()?.string() ?: throw Throwable("response body is null")
                val adapter = moshi.adapter(Any::class.java)
                val jsonObjectResult = adapter.fromJson(responseBody)
                // Moshi returns null when the body is the JSON literal null, and the !! turns that
                // into a failure too.
                jsonObjectResult!!
            }
            // The parsed value is written back to JSON with Moshi and read by Gson into
            // UpdateEcpmResultData. Only data == true counts as accepted and triggers
            // AdOptionUtil.onEcpmUploaded. An exception from Gson here is outside runCatching and
            // reaches the caller's catch.
            result.onSuccess {
                val data = Gson().fromJson(moshi.adapter(Any::class.java).toJson(it), UpdateEcpmResultData::class.java)
                if (data.data == true) {
                    AdOptionUtil.onEcpmUploaded()
                    Logger.d("uploadAction ecpm success status:${data.data}")
                } else {
                    Logger.d("uploadAction ecpm success status:${data.data}")
                }
            }.onFailure {
                Logger.i("uploadAction ecpm fail: ${it.message}")
            }
            // The result reflects transport and parsing only, so true is returned even when the
            // server reports data other than true.
            return result.isSuccess
        } else {
            // Activation upload. It sends the same parameters as the eCPM branch plus cvType. The
            // response is parsed only to confirm it is JSON, and its content is not inspected.
            val request = SimpleHttpUtil.instance.request("$mBaseUrl/app/ad/active")
                .addParam("oaid", oaid)
                .addParam("imei", imei)
                .addParam("pkg", mApplication.packageName)
                .addParam("cvType", cvType)
                .addParam("adChannel", adChannel.uppercase(Locale.getDefault()))
            extParams?.forEach { (key, value) ->
                request.addParam(key, value)
            }
            request.addParam("deviceId", DeviceUtils.getDeviceId(mApplication))
            request.addParam("appKey", (mApplication as IAhzxParamsProvider).appKey)
            request.addParam("appSystem", "ANDROID")
            request.addParam("channel", AppUtils.getUmengChannel(mApplication))
            request.addParam("versionCode", (mApplication as IAhzxParamsProvider).versionCode)
            // 添加额外参数
            extParams?.forEach { (key, value) ->
                request.addParam(key, value)
            }

            val moshi = org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            val result = runCatching {
                val requestApi = org.koin.java.KoinJavaComponent.inject<RequestApi>(RequestApi::class.java).value
                // Same transport choice and failure handling as the eCPM branch above.
                val response = when {
                    request.requestMethod() == SimpleHttpUtil.SimpleRequestMethod.Get -> {
                        // 处理GET请求
                        requestApi.fetchContent(
                            request.url(),
                            request.params().mapValues { it.value.toString() }, // 将所有参数转换为字符串
                            request.headers()
                        )
                    }

                    request.isJsonBody() == false -> {
                        requestApi.queryWithParams(
                            request.url(),
                            request.params(),
                            request.headers()
                        )
                    }

                    else -> {
                        val jsonObjectAdapter =
                            moshi.adapter<Map<String, Any>>(object : TypeReference<Map<String, Any>>() {}.type)

                        val json = jsonObjectAdapter.toJson(request.params())
                        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
                        requestApi.submitBody(
                            request.url(),
                            requestBody,
                            request.headers()
                        )
                    }
                }

                val responseBody =
                    response?.body()?.string() ?: throw Throwable("response body is null")
                val adapter = moshi.adapter(Any::class.java)
                val jsonObjectResult = adapter.fromJson(responseBody)
                jsonObjectResult!!
            }
            // Success here means only that a non-null JSON body came back; both outcomes are
            // logged with the cvType for tracing.
            result.onSuccess {
                Logger.i("uploadAction $cvType success")
            }.onFailure {
                Logger.i("uploadAction $cvType fail: ${it.message}")
            }
            return result.isSuccess
        }
    }


    /**
     * Set by init, and reading it earlier throws UninitializedPropertyAccessException.
     * sendAdRequest also casts it to IAhzxParamsProvider.
     */
    private lateinit var mApplication: Application

    /**
     * Endpoint paths are appended directly, so a base of "x" yields "x/app/ad/active".
     */
    private lateinit var mBaseUrl: String


    /**
     * DeviceIdentifier is registered here, before any IMEI or OAID lookup in
     * storeAdvertisingUserActionUpload.
     */
    override fun init(application: Application, baseUrl: String) {
        Logger.d("StoreAdvertisingPlugin init $baseUrl")
        DeviceIdentifier.register(application) // 初始化DeviceIdentifier
        this.mApplication = application
        this.mBaseUrl = baseUrl
    }


    /**
     * Returns once the identifier lookup has started; the upload itself runs later in GlobalScope
     * coroutines. Returning therefore does not mean anything was sent. The chosen identifier and
     * type are passed to uploadAdAction, with type used as cvType.
     */
    override suspend fun storeAdvertisingUserActionUpload(
        type: String,
        ext: Map<String, Any?>?
    ) {
        Logger.d("StoreAdvertisingPlugin=>storeAdvertisingUserActionUpload")
        // The channel check uses the Application from Koin, while the identifier lookups below use
        // the one stored by init.
        val application = org.koin.java.KoinJavaComponent.inject<Application>(Application::class.java).value
        val umengChannel = AhzxSdk.getUmengChannel(application)
        // Builds whose Umeng channel is "test" never report anything.
        if (umengChannel == "test") {
            return
        }
        // The IMEI is read before the OAID check so that the OAID error callback can fall back to
        // it.
        val imei = DeviceIdentifier.getIMEI(mApplication)
        if (DeviceID.supportedOAID(mApplication)) {
            // The OAID arrives through a callback, possibly after this function has already
            // returned.
            DeviceID.getOAID(mApplication, object : IGetter {
                override fun onOAIDGetComplete(oaid: String?) {
                    if (oaid.isNullOrEmpty()) {
                        uploadOtherAction(umengChannel, type, ext)
                    } else {
                        // A non-empty OAID is sent in the oaid slot with an empty imei.
                        GlobalScope.launch {
                            try {
                                uploadAdAction(oaid, "", type, umengChannel, ext)
                            } catch (e: Exception) {
                                Logger.d("onOAIDGetComplete storeAdvertisingUserActionUpload error: ${e.message}")
                            }
                        }
                    }
                }

                override fun onOAIDGetError(error: Exception?) {
                    // On an OAID error the IMEI is used when it is present; otherwise the device
                    // id path is taken.
                    Logger.i("StoreAdvertisingPlugin=>storeAdvertisingUserActionUpload imei and oaid are null")
                    if (imei.isNullOrEmpty()) {
                        uploadOtherAction(umengChannel, type, ext)
                    } else {
                        uploadAdAction("", imei, type, umengChannel, ext)
                    }
                }
            })
        } else {
            // Devices without OAID support go straight to the IMEI, or to the device id when the
            // IMEI is empty.
            if (imei.isNullOrEmpty()) {
                uploadOtherAction(umengChannel, type, ext)
            } else {
                uploadAdAction("", imei, type, umengChannel, ext)
            }
        }
    }

    /**
     * Last fallback, used when neither OAID nor IMEI is usable. The DeviceUtils device id is sent
     * in the oaid slot with an empty imei, from a GlobalScope coroutine.
     */
    private fun uploadOtherAction(
        umengChannel: String, type: String, ext: Map<String, Any?>?
    ) {
        GlobalScope.launch {
            try {
                val mAndroidId = DeviceUtils.getDeviceId(mApplication)
                uploadAdAction(mAndroidId, "", type, umengChannel, ext)
            } catch (e: Exception) {
                Logger.d("uploadOtherAction error: ${e.message}")
            }
        }
    }

    /**
     * 上报广告行为
     */
    private fun uploadAdAction(
        oaid: String,
        imei: String,
        type: String,
        umengChannel: String,
        ext: Map<String, Any?>?
    ) {
        // The upload is skipped unless AdOptionUtil.isAppOnline() returns true. Any Exception from
        // that check or from sendAdRequest is printed and dropped.
        GlobalScope.launch {
            try {
                val isSendResult = AdOptionUtil.isAppOnline()
                if (isSendResult) {
                    // type becomes cvType and umengChannel becomes adChannel, so an empty type
                    // sends the eCPM upload.
                    sendAdRequest(oaid, imei, type, umengChannel, ext)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
