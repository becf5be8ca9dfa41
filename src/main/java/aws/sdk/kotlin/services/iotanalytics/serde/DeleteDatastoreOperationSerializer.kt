/*
 * Builds the HTTP DELETE request for a datastore at datastores/{datastoreName}, with no query
 * parameters and no body.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatastoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteDatastoreOperationSerializer : HttpSerializer.NonStreaming<DeleteDatastoreRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDatastoreRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                // A null datastoreName throws IllegalArgumentException before the path is built,
                // since it is part of the path.
                require(input.datastoreName != null) { "datastoreName is bound to the URI and must not be null" }
                path.encodedSegments {
                    add(PercentEncoding.Path.encode("datastores"))
                    // Label encoding keeps the caller's name as one escaped segment after the
                    // literal "datastores".
                    add(PercentEncoding.SmithyLabel.encode(input.datastoreName))
                }
            }
        }
    }
}
