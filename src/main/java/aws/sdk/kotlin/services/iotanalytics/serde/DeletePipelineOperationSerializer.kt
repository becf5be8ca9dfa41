/*
 * Builds the DELETE request that removes a pipeline, placing the pipeline name in the URL path and
 * setting no body.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeletePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeletePipelineOperationSerializer : HttpSerializer.NonStreaming<DeletePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePipelineRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // require throws IllegalArgumentException before any path is built when
                // pipelineName is null, since the name is part of the URI.
                require(input.pipelineName != null) { "pipelineName is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("pipelines"))
                    // The segments are appended in order to give pipelines followed by the name.
                    // The literal is encoded with the Path encoder and the name with the
                    // SmithyLabel encoder.
                    add(PercentEncoding.SmithyLabel.encode(input.pipelineName))
                }
            }
        }
    }
}
