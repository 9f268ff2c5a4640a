package com.galtalin.lib.module.base

import com.galtalin.base.net.exception.CommonResponse as AhzxCommonResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Carries the parsed common response alongside the HTTP response it wraps.
 */
class AhzxHttpException(response: Response<*>, val caldedexCommonResponse: AhzxCommonResponse) :
    HttpException(response) {
    companion object
}
