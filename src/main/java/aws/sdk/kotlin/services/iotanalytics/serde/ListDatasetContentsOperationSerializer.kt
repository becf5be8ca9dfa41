/*
 * Builds the HTTP GET request that lists the contents of one dataset. The required dataset name
 * becomes the middle path segment, between the fixed "datasets" and "contents" segments. Each
 * optional input becomes a query parameter only when it is set. A request with only a name yields
 * /datasets/{name}/contents and no query string.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetContentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListDatasetContentsOperationSerializer : HttpSerializer.NonStreaming<ListDatasetContentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDatasetContentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // datasetName - Label
            require(input.datasetName != null) { "datasetName is bound to the URI and must not be null" }
            // The segments are given already encoded. The name uses label encoding, while the two
            // fixed words use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("datasets"))
                add(PercentEncoding.SmithyLabel.encode(input.datasetName))
                add(PercentEncoding.Path.encode("contents"))
            }
            // Values are added decoded and are encoded with the label rule when the URL is built.
            // A null field is left out rather than sent empty.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // The number is sent as its decimal text, so 25 becomes maxResults=25.
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
                // Both time bounds are formatted as ISO 8601 text. Either bound may be sent alone.
                input.scheduledBefore?.let { add("scheduledBefore", it.format(TimestampFormat.ISO_8601)) }
                input.scheduledOnOrAfter?.let { add("scheduledOnOrAfter", it.format(TimestampFormat.ISO_8601)) }
            }
        }

        return builder
    }
}
