/*
 * Builds a GET request on the fixed path /channels from a ListChannelsRequest, copying maxResults
 * and nextToken into the query string only when the request sets them.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ListChannelsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListChannelsOperationSerializer : HttpSerializer.NonStreaming<ListChannelsRequest> {
    override fun serialize(context: ExecutionContext, input: ListChannelsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/channels"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null field adds no query parameter at all, while maxResults set to 25 becomes
                // maxResults=25 through toString; nextToken is added as given and encoded by the
                // SmithyLabel rules.
                input.maxResults?.let {
                    add("maxResults", it.toString())
                }
                input.nextToken?.let {
                    add("nextToken", it)
                }
            }
        }
        return builder
    }
}
