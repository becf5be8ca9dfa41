package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDatasetsOperationDeserializer : HttpDeserializer.NonStreaming<ListDatasetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDatasetsResponse {
        val response = call.response
        // A non-success status never returns; the error helper always throws.
        if (!response.status.isSuccess()) {
            throwListDatasetsError(context, call, payload)
        }

        val builder = ListDatasetsResponse.Builder()
        // With no body, the response keeps its builder defaults.
        if (payload != null) {
            deserializeListDatasetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
