package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatastoreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDatastoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDatastoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDatastoreResponse {
        // Any non-success status goes to the error path, which always throws, so the builder below
        // runs only on success.
        if (!call.response.status.isSuccess()) {
            throwDeleteDatastoreError(context, call, payload)
        }

        // Nothing is read from a successful body; the response is built with no fields taken from
        // the payload.
        val builder = DeleteDatastoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
