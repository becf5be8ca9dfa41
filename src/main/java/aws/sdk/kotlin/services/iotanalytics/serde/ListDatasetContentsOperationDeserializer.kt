/*
 * Turns the HTTP response for listing dataset contents into a ListDatasetContentsResponse or
 * throws an IotAnalyticsException. deserialize checks the status first. On failure,
 * throwListDatasetContentsError reads the restJson1 error code and hands the call to a matching
 * exception deserializer. On success, deserializeListDatasetContentsOperationBody walks the JSON
 * body and fills the builder field by field, and correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentSummary
import aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetContentsResponse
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

public class ListDatasetContentsOperationDeserializer : HttpDeserializer.NonStreaming<ListDatasetContentsResponse> {
    public override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): ListDatasetContentsResponse {
        // throwListDatasetContentsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) {
            throwListDatasetContentsError(context, call, payload)
        }
        val builder = ListDatasetContentsResponse.Builder()
        // With a null payload the body is not parsed, and the builder goes to correctErrors with
        // its fields unset.
        payload?.let { 
            deserializeListDatasetContentsOperationBody(builder, it) 
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListDatasetContentsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The already-read bytes are attached to the response again, so the per-error deserializers
    // and setAseErrorMetadata get a response that carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error still yields an exception, with the
        // parse failure as its cause and metadata taken from the response but no error details.
        val err = IotAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Any code not listed, including a null code, falls to a plain IotAnalyticsException built
    // from the parsed message.
    val err: IotAnalyticsException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotAnalyticsException(errorDetails.message)
    }
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListDatasetContentsOperationBody(builder: ListDatasetContentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASETCONTENTSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("datasetContentSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // Each descriptor gets an index from the order it is registered here, and findNextFieldIndex
    // returns that index when it meets the matching JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETCONTENTSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more keys, which ends the loop;
        // unknown keys are skipped, so extra fields do not fail the parse.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A JSON array such as [summaryA, null, summaryB] yields a two-element list,
                // because null entries are consumed without being added.
                DATASETCONTENTSUMMARIES_DESCRIPTOR.index -> builder.datasetContentSummaries = buildList<DatasetContentSummary> {
                    deserializer.deserializeList(DATASETCONTENTSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added to the list
                            if (nextHasValue()) {
                                val col0 = deserializeDatasetContentSummaryDocument(deserializer)
                                add(col0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // If nextToken is absent from the body, the builder's nextToken is left unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
