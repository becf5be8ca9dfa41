/*
 * Turns the HTTP response of a CreateDataset call into a CreateDatasetResponse or a thrown
 * IotAnalyticsException. deserialize checks the status first: on failure it hands off to
 * throwCreateDatasetError, which never returns, and on success it parses the JSON body into the
 * builder. The error path reads the restJson1 error code, picks the matching modeled exception
 * deserializer, and attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetResponse
import aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateDatasetOperationDeserializer : HttpDeserializer.NonStreaming<CreateDatasetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDatasetResponse {
        val response = call.response
        // Any non-success status ends here, because throwCreateDatasetError has return type
        // Nothing and always throws.
        if (!response.status.isSuccess()) throwCreateDatasetError(context, call, payload)
        val builder = CreateDatasetResponse.Builder()
        // A null payload leaves every builder field unset, so the response is built without any
        // parsed values rather than failing here.
        if (payload != null) {
            deserializeCreateDatasetOperationBody(builder, payload)
        }
        // Gives the builder a chance to repair missing values before build runs.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateDatasetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call built here is what the per-error deserializers and the metadata step
    // receive, together with the raw payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body cannot be read as a restJson1 error, a generic IotAnalyticsException
    // is thrown instead, with the parse failure as its cause and response metadata attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }

    // Maps the error code to its modeled exception; for example, a code of ThrottlingException
    // yields the result of ThrottlingExceptionDeserializer. Any other code falls back to a plain
    // IotAnalyticsException that carries the parsed message.
    val e: IotAnalyticsException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotAnalyticsException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so modeled and fallback exceptions carry
    // the same response and error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}

private fun deserializeCreateDatasetOperationBody(builder: CreateDatasetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetArn"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetName"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retentionPeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETARN_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, which breaks the loop;
        // unrecognised fields are skipped so they do not stop parsing.
        while(true) {
            when (findNextFieldIndex()) {
                DATASETARN_DESCRIPTOR.index -> builder.datasetArn = deserializeString()
                DATASETNAME_DESCRIPTOR.index -> builder.datasetName = deserializeString()
                // retentionPeriod is a nested object, parsed by its own document deserializer from
                // the same stream.
                RETENTIONPERIOD_DESCRIPTOR.index -> builder.retentionPeriod = deserializeRetentionPeriodDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
