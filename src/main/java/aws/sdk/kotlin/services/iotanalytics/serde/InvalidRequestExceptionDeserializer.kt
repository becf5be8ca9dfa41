/*
 * Builds an InvalidRequestException for an error response, taking only its message from the body
 * through deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRequestException {
        val builder = InvalidRequestException.Builder()
        // Without a payload the exception is built with no message, and context and call go
        // unused.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
