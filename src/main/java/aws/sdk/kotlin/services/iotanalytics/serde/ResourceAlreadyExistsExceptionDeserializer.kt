/*
 * Turns an error response body into a ResourceAlreadyExistsException, taking its message from the
 * payload through deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException {
        val builder = ResourceAlreadyExistsException.Builder()
        // With no payload the exception is still built, just without a message, so the caller
        // always receives this typed exception.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
