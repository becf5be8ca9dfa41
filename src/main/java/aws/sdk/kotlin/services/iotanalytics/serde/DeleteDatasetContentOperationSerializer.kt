/*
 * Builds the HTTP DELETE request that removes a dataset's content, with the path
 * datasets/{datasetName}/content, no body, and a versionId query parameter only when the caller
 * sets one.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetContentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteDatasetContentOperationSerializer : HttpSerializer.NonStreaming<DeleteDatasetContentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDatasetContentRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // A null datasetName fails here with IllegalArgumentException before any segment
                // is added, because the path cannot be formed without it.
                require(input.datasetName != null) { "datasetName is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("datasets"))
                    // Label encoding escapes the caller's name as one segment, while the fixed
                    // segments only need path encoding.
                    add(PercentEncoding.SmithyLabel.encode(input.datasetName))
                    add(PercentEncoding.Path.encode("content"))
                }
                parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                    // A null versionId adds nothing, so the URL then has no query string at all.
                    if (input.versionId != null) {
                        this@decodedParameters.add("versionId", input.versionId)
                    }
                }
            }
        }
    }
}
