/*
 * Converts Retrofit bodies with one Moshi instance. Requests are serialized straight to JSON.
 * Responses are parsed in two steps: first into a loose envelope, then its data into the call's
 * declared type, and only once the code check has passed.
 */
package app.net

import com.galtalin.base.net.exception.CommonResponse
import com.galtalin.base.net.exception.ErrorKind
import com.galtalin.base.net.exception.RetrofitException
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Request bodies go out as JSON. Replies come in the envelope {"code", "msg", "data"}: code 200
 * gives data as the call's result, any other code is thrown as a SERVER RetrofitException with the
 * reply's code and msg.
 */
class ResponseConverterFactory private constructor(private val moshi: Moshi) : Converter.Factory() {

    companion object {
        private const val SUCCESS_CODE = "200"
        private val JSON = "application/json; charset=utf-8".toMediaType()

        fun create(moshi: Moshi): ResponseConverterFactory = ResponseConverterFactory(moshi)
    }

    /**
     * data stays Any?, so Moshi reads it as plain maps, lists, strings, numbers or booleans;
     * fromJsonValue later turns that tree into the target type.
     */
    private data class Envelope(val code: String?, val msg: String?, val data: Any?)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val envelopeAdapter = moshi.adapter(Envelope::class.java)
        val dataAdapter = moshi.adapter<Any>(type)
        /**
         * Both adapters are built when Retrofit asks for this type and are reused by each call;
         * body.use closes the body even when parsing throws.
         */
        return Converter<ResponseBody, Any?> { body ->
            val envelope = body.use { envelopeAdapter.fromJson(it.source()) }
            // Comparison is between strings, so the code must equal exactly "200"; a JSON null
            // body gives a null envelope, which also lands here with null code and msg.
            if (envelope?.code != SUCCESS_CODE) {
                throw RetrofitException(ErrorKind.SERVER, CommonResponse(envelope?.code, envelope?.msg))
            }
            dataAdapter.fromJsonValue(envelope.data)
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = moshi.adapter<Any>(type)
        return Converter<Any, RequestBody> { value -> adapter.toJson(value).toRequestBody(JSON) }
    }
}
