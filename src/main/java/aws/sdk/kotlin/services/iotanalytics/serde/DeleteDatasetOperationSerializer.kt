/*
 * Builds the HTTP DELETE request for a whole dataset at datasets/{datasetName}, with no query
 * parameters and no body.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteDatasetOperationSerializer : HttpSerializer.NonStreaming<DeleteDatasetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDatasetRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // A null name stops here with IllegalArgumentException, so the request is never
                // sent with a missing segment.
                require(input.datasetName != null) { "datasetName is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("datasets"))
                    // The name is label-encoded into a single segment, unlike the literal
                    // "datasets" prefix.
                    add(PercentEncoding.SmithyLabel.encode(input.datasetName))
                }
            }
        }
    }
}
