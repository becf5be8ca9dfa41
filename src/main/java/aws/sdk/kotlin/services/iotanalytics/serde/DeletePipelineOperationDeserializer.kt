package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeletePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeletePipelineOperationDeserializer : HttpDeserializer.NonStreaming<DeletePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePipelineResponse {
        // Any non-success status goes to the error path, which always throws, so the builder below
        // runs only on success.
        if (!call.response.status.isSuccess()) {
            throwDeletePipelineError(context, call, payload)
        }

        // Nothing is read from a successful body; the response is built with no fields taken from
        // the payload.
        val builder = DeletePipelineResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
