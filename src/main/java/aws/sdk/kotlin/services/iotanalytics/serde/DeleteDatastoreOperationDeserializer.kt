/*
 * Maps the HTTP reply to a datastore delete to an empty DeleteDatastoreResponse, or throws. On a
 * non-success status, deserialize delegates to throwDeleteDatastoreError, whose Nothing return
 * type means control never comes back. That function parses the restJson1 error, selects a typed
 * exception by code with a generic fallback, and records the response and error details on it
 * before throwing.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatastoreResponse
import aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDatastoreOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDatastoreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDatastoreResponse {
        // Only a failing status reaches the error path. A successful reply builds the response
        // without reading the body.
        if (!call.response.status.isSuccess()) {
            throwDeleteDatastoreError(context, call, payload)
        }

        val builder = DeleteDatastoreResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDatastoreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        val wrappedResponse = call.response.withPayload(payload)
        // Copying the call with the payload-backed response gives every error deserializer the
        // same readable body.
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
            // Parsing uses both the headers and the payload to find the error code and message.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // Parse failures are wrapped rather than rethrown raw, so callers still receive an
            // IotAnalyticsException.
            val err = IotAnalyticsException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(err, wrappedCall.response, null)
            throw err
        }

        // Five codes map to typed exceptions, for example "ResourceNotFoundException" to
        // ResourceNotFoundExceptionDeserializer. Any other code becomes IotAnalyticsException with
        // the parsed message.
        val exception = when (errorDetails.code) {
            "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> IotAnalyticsException(errorDetails.message)
        }
        // Metadata is set on both typed and fallback exceptions before they propagate.
        setAseErrorMetadata(exception, wrappedResponse, errorDetails)
        throw exception
}
