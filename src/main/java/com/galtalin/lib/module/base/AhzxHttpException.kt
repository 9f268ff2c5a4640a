package com.galtalin.lib.module.base

import com.galtalin.lib.net.AhzxCommonResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Carries the parsed common response alongside the HTTP response it wraps.
 */
class AhzxHttpException(response: Response<*>, val caldedexCommonResponse: AhzxCommonResponse) :
    HttpException(response) {
    companion object
}
