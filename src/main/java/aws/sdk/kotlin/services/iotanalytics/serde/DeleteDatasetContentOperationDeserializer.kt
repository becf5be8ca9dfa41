/*
 * Turns the HTTP response of the delete-dataset-content call into a result or a thrown exception.
 * A success status yields a response built without reading the body. Any other status goes to
 * throwDeleteDatasetContentError, which parses the restJson1 error, picks a modeled exception by
 * its code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetContentResponse
import aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteDatasetContentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDatasetContentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDatasetContentResponse {
        // The error helper returns Nothing, so everything after this if runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwDeleteDatasetContentError(context, call, payload)
        }

        // The payload is not read on success, so the builder gets no members from the body.
        val builder = DeleteDatasetContentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteDatasetContentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already held as bytes, so the response is rebuilt around it and the call is
    // copied. The exception deserializers and the metadata then work from the wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error details cannot be parsed, a generic exception wraps the cause. It receives
        // metadata without error details and is thrown at once.
        val err = IotAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched exactly. Any unlisted code, such as LimitExceededException, falls back to
    // a generic IotAnalyticsException that carries the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotAnalyticsException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
