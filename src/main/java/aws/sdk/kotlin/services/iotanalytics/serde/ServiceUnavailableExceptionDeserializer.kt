/*
 * Turns an error response body into a ServiceUnavailableException, reading the message from the
 * payload with deserializeErrorMessage. The status and headers in call are not read here.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()
        // Without a payload the exception is built with no message.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
