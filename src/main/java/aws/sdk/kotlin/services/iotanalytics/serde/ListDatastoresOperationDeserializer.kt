/*
 * Turns the HTTP response of the list-datastores call into a ListDatastoresResponse or a thrown
 * exception. A non-success status goes to throwListDatastoresError. That function parses the
 * restJson1 error, chooses an exception from the error code, attaches metadata and throws. A
 * success body is read by deserializeListDatastoresOperationBody into the builder, which
 * deserialize then corrects and builds. Unlike the dataset version, the error function picks the
 * exception in a single expression and sets the metadata in one place.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary
import aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.ListDatastoresResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListDatastoresOperationDeserializer : HttpDeserializer.NonStreaming<ListDatastoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDatastoresResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call never returns. Code after the if runs only for success statuses.
            throwListDatastoresError(context, call, payload)
        }

        val builder = ListDatastoresResponse.Builder()
        // A null payload leaves both fields unset rather than failing.
        if (payload != null) {
            deserializeListDatastoresOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListDatastoresError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers get the wrapped call, which holds the bytes already read into
    // payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body is unreadable, the thrown exception keeps the parse failure as its
        // cause and carries metadata with no error details.
        throw IotAnalyticsException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails = null) }
    }
    // The four known codes map to their own exception types. Any other code becomes a plain
    // IotAnalyticsException with the service's message.
    val err: IotAnalyticsException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotAnalyticsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListDatastoresOperationBody(builder: ListDatastoresResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex compares each JSON key with these two registered descriptors and returns
    // the index of the match.
    val DATASTORESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("datastoreSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASTORESUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the loop at the close of the object. Unknown keys are skipped by
            // the else branch.
            when (findNextFieldIndex()) {
                DATASTORESUMMARIES_DESCRIPTOR.index -> builder.datastoreSummaries =
                    deserializer.deserializeList(DATASTORESUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<DatastoreSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {
                                // Each non-null element is read as a DatastoreSummary object. For
                                // example, [{...}, null] yields one summary.
                                deserializeDatastoreSummaryDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // When nextToken is present, the caller can pass it back to fetch the next page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
