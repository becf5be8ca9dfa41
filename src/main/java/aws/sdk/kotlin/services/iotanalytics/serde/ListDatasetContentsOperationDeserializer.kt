package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetContentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDatasetContentsOperationDeserializer : HttpDeserializer.NonStreaming<ListDatasetContentsResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListDatasetContentsResponse {
        // Any non-success status throws here, so the builder below is never reached.
        if (!call.response.status.isSuccess()) {
            throwListDatasetContentsError(context, call, payload)
        }
        val builder = ListDatasetContentsResponse.Builder()
        // A null payload leaves every response field unset.
        payload?.let { 
            deserializeListDatasetContentsOperationBody(builder, it) 
        }
        builder.correctErrors()
        return builder.build()
    }
}
