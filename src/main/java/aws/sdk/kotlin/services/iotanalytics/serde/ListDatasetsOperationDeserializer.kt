/*
 * Turns the HTTP response of the list-datasets call into either a ListDatasetsResponse or a thrown
 * exception. deserialize first checks the status code. Any non-success status goes to
 * throwListDatasetsError, which reads the restJson1 error body, picks an exception type from its
 * code, attaches error metadata and throws. A success response goes to
 * deserializeListDatasetsOperationBody, which reads the JSON object field by field into the
 * response builder. build is called only after that.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatasetSummary
import aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetsResponse
import aws.smithy.kotlin.runtime.InternalApi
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

class ListDatasetsOperationDeserializer : HttpDeserializer.NonStreaming<ListDatasetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDatasetsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so a failed call never reaches the builder
            // below.
            throwListDatasetsError(context, call, payload)
        }

        val builder = ListDatasetsResponse.Builder()
        // With no payload, every field stays unset, and the response is built from the empty
        // builder.
        if (payload != null) {
            deserializeListDatasetsOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, including the no-payload case, before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListDatasetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes. The wrapped response and call carry those
    // bytes so that the error deserializers and the metadata can use them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still ends in an IotAnalyticsException. The parse
        // failure is kept as the cause, and the metadata is set without error details.
        throw IotAnalyticsException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, errorDetails = null) }
    }

    // Each of the four known codes builds its own exception from the same payload. Any other code
    // falls through to the generic exception below.
    when (errorDetails.code) {
        "ServiceUnavailableException" -> {
            val err = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InternalFailureException" -> {
            val err = InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // The fallback keeps the service's message, and the metadata still records the code.
    val err = IotAnalyticsException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

@OptIn(InternalApi::class)
internal fun deserializeListDatasetsOperationBody(builder: ListDatasetsResponse.Builder, payload: ByteArray) {
    // The field descriptors are built on each call. findNextFieldIndex matches the next JSON key
    // against the two fields registered below.
    val deserializer = JsonDeserializer(payload)
    val DATASETSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("datasetSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has ended. Keys that match neither field are skipped
            // with skipValue, so unexpected fields do not stop parsing.
            when (findNextFieldIndex()) {
                DATASETSUMMARIES_DESCRIPTOR.index -> builder.datasetSummaries =
                    deserializer.deserializeList(DATASETSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<DatasetSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {
                                // Each non-null element is read as a full DatasetSummary object.
                                // For example, [{...}, null, {...}] gives a list of two summaries.
                                deserializeDatasetSummaryDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A present nextToken is copied as-is. The caller sends it back in the next
                // request to get the following page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
