package app.net

import httpapi.Body
import httpapi.FieldMap
import httpapi.FormUrlEncoded
import httpapi.Get
import httpapi.HeaderMap
import httpapi.Path
import httpapi.Post
import httpapi.QueryMap
import httpapi.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Description: api
 *
 */
interface RequestApi {

    @FormUrlEncoded
    @Post("{path}")
    suspend fun queryWithParams(
        @Path("path", encoded = true) url: String,
        @FieldMap params: Map<String, Any?>?,
        @HeaderMap header: Map<String, String>
    ): Response<ResponseBody>?

    @Get
    suspend fun fetchContent(
        @Url url: String,
        @QueryMap params: Map<String, String>?,
        @HeaderMap header: Map<String, String>
    ): Response<ResponseBody>?

    @Post("{path}")
    suspend fun submitBody(@Path("path", encoded = true) url: String, @Body body: RequestBody, @HeaderMap header: Map<String, String>): Response<ResponseBody>?
}
