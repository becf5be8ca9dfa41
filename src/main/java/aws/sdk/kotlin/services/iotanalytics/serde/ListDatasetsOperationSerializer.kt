/*
 * Builds the HTTP GET request that lists datasets at the fixed path /datasets. The maxResults and
 * nextToken parameters are added to the query only when they are set, so an empty request has no
 * query string.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListDatasetsOperationSerializer : HttpSerializer.NonStreaming<ListDatasetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDatasetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The path is constant and needs no label, so it is set in its encoded form directly.
            path.encoded = "/datasets"
            // Values are label-encoded when the URL is built. maxResults is sent as decimal text.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }

        return builder
    }
}
