/*
 * Builds an InternalFailureException from an error response, filling its message from the JSON
 * body when one is present.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.InternalFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalFailureExceptionDeserializer : HttpDeserializer.NonStreaming<InternalFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalFailureException {
        val builder = InternalFailureException.Builder()
        // A null payload leaves the message unset. The status and headers in call are not read
        // here.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
