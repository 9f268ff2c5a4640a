/*
 * Pairs a Retrofit HTTP error response with its parsed CommonResponse body, so handlers can read
 * both.
 */
package com.galtalin.lib.module.base

import com.galtalin.base.net.exception.CommonResponse
import retrofit2.HttpException
import retrofit2.Response

class AhzxHttpException(response: Response<*>, val commonResponse: CommonResponse) :
    HttpException(response) {
    companion object
}
