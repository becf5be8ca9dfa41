/*
 * Builds the HTTP request for listing datastores: a GET to the fixed path /datastores that sets no
 * body, with a query string holding only the paging values the caller set.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ListDatastoresRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDatastoresOperationSerializer : HttpSerializer.NonStreaming<ListDatastoresRequest> {
    override fun serialize(context: ExecutionContext, input: ListDatastoresRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/datastores"
            // A null maxResults or nextToken adds no parameter at all, so maxResults = 2 with no
            // token yields just maxResults=2 on the URL.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }

        return builder
    }
}
