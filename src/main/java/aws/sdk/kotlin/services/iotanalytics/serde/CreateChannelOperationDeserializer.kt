/*
 * Turns a CreateChannel HTTP response into either a CreateChannelResponse or a thrown
 * IotAnalyticsException. deserialize checks the status first, and failures go to
 * throwCreateChannelError, which reads the restJson1 error code and chooses a matching exception
 * deserializer. Successful responses have their JSON body read field by field into a builder by
 * deserializeCreateChannelOperationBody. The builder is corrected and built only after the body
 * has been read.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.CreateChannelResponse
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

internal class CreateChannelOperationDeserializer : HttpDeserializer.NonStreaming<CreateChannelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateChannelResponse {
        val response = call.response
        // throwCreateChannelError returns Nothing, so a non-success status always ends here with
        // an exception and never reaches the builder.
        if (!response.status.isSuccess()) throwCreateChannelError(context, call, payload)
        val builder = CreateChannelResponse.Builder()
        // A null payload skips body parsing, and the response is built without any field set from
        // the body.
        if (payload != null) {
            deserializeCreateChannelOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwCreateChannelError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // reconstruct the HttpCall and let the service specific error deserializer determine the modeled error
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // determine error type from payload
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }

    // Each recognised code is decoded by its own deserializer against the wrapped call, which
    // carries the payload again; any other code yields a plain IotAnalyticsException holding only
    // the parsed message.
    val e: IotAnalyticsException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotAnalyticsException(errorDetails.message)
    }
    // Metadata is attached after the exception has been chosen, so the fallback branch carries the
    // response and the parsed error details as well.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}

/**
 * Fills channelArn, channelName and retentionPeriod from the JSON body; any key not described here
 * is skipped instead of failing the parse.
 */
private fun deserializeCreateChannelOperationBody(builder: CreateChannelResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANNELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelArn"))
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retentionPeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELARN_DESCRIPTOR)
        field(CHANNELNAME_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            // The indexes compared here come from the order in which fields were added to
            // OBJ_DESCRIPTOR; null marks the end of the object and stops the loop, and any
            // unmatched index has its value skipped.
            when (findNextFieldIndex()) {
                CHANNELARN_DESCRIPTOR.index -> builder.channelArn = deserializeString()
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                // The nested retention period is read from the same deserializer, which then
                // continues past that value in this object.
                RETENTIONPERIOD_DESCRIPTOR.index -> builder.retentionPeriod = deserializeRetentionPeriodDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
