/*
 * Declares generic Retrofit calls where the caller supplies the path or full URL, the parameters
 * and the headers, and gets the raw response body back to parse itself.
 */
package app.net

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Description: api
 *
 */
interface RequestApi {

    /**
     * encoded = true inserts the path as given, so slashes in it are not escaped. The fields are
     * sent form-encoded in the body.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun queryWithParams(
        @Path("path", encoded = true) url: String,
        @FieldMap params: Map<String, Any?>?,
        @HeaderMap header: Map<String, String>
    ): Response<ResponseBody>?

    @GET
    suspend fun fetchContent(
        @Url url: String,
        @QueryMap params: Map<String, String>?,
        @HeaderMap header: Map<String, String>
    ): Response<ResponseBody>?

    @POST("{path}")
    suspend fun submitBody(@Path("path", encoded = true) url: String, @Body body: RequestBody, @HeaderMap header: Map<String, String>): Response<ResponseBody>?
}
