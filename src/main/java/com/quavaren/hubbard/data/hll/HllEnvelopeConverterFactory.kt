package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Types
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Unwraps the [HllEnvelope] of an HLL reply: gives its data, or throws [HllException] with the server's
 * message when the reply says it failed. The envelope itself is read by the next converter (Moshi).
 */
class HllEnvelopeConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val envelopeType = Types.newParameterizedType(HllEnvelope::class.java, type)
        val delegate = retrofit.nextResponseBodyConverter<HllEnvelope<Any>>(this, envelopeType, annotations)
        return Converter<ResponseBody, Any> { body ->
            val envelope = delegate.convert(body)
            if (envelope?.isSuccess != true) {
                throw HllException(envelope?.message)
            }
            envelope.data
        }
    }
}
