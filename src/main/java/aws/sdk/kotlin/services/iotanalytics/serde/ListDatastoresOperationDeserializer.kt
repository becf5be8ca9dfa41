package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ListDatastoresResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDatastoresOperationDeserializer : HttpDeserializer.NonStreaming<ListDatastoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDatastoresResponse {
        val response = call.response
        // A non-success status never returns; the error helper always throws.
        if (!response.status.isSuccess()) {
            throwListDatastoresError(context, call, payload)
        }

        val builder = ListDatastoresResponse.Builder()
        // With no body, the response keeps its builder defaults.
        if (payload != null) {
            deserializeListDatastoresOperationBody(builder, payload)
        }
        // correctErrors always runs before build, even when the body is absent.
        builder.correctErrors()
        return builder.build()
    }
}
