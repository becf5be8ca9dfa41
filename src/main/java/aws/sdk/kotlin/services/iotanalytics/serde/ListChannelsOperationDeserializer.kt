/*
 * Turns a list-channels HTTP response into a ListChannelsResponse or throws a service exception.
 * On success, any JSON body goes through deserializeListChannelsOperationBody, which fills
 * channelSummaries and nextToken on the builder. On failure, throwListChannelsError parses the
 * restJson1 error and maps its code to one of four modeled exceptions. On the success path,
 * correctErrors and then build run last.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ChannelSummary
import aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.ListChannelsResponse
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

internal class ListChannelsOperationDeserializer : HttpDeserializer.NonStreaming<ListChannelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListChannelsResponse {
        // The error helper returns Nothing, so the builder below is reached only for success
        // statuses, and an absent body leaves both members unset.
        if (!call.response.status.isSuccess()) {
            throwListChannelsError(context, call, payload)
        }

        val builder = ListChannelsResponse.Builder()
        if (payload != null) {
            deserializeListChannelsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListChannelsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The original headers and raw payload feed the error parser. wrappedCall is kept for the
    // exception deserializers and the metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic IotAnalyticsException with the parse failure
        // as its cause and no error details in its metadata.
        val err = IotAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // ResourceNotFoundException is not listed in this mapping, so that code falls to the generic
    // IotAnalyticsException with the parsed message.
    val err: IotAnalyticsException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotAnalyticsException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached before throwing, for
    // modeled and generic errors alike.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Fills the caller's builder in place and returns nothing, so the caller must still call build.
 */
internal fun deserializeListChannelsOperationBody(builder: ListChannelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CHANNELSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("channelSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // buildList collects the elements added inside the deserializeList block. Null
                // entries are read and dropped, so [a, null, b] gives [a, b] and [] gives an empty
                // list.
                CHANNELSUMMARIES_DESCRIPTOR.index -> builder.channelSummaries = buildList<ChannelSummary> {
                    deserializer.deserializeList(CHANNELSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added to the list
                            if (nextHasValue()) {
                                // Each ChannelSummary object is read in full from the shared
                                // deserializer before the next hasNextElement check.
                                val col0 = deserializeChannelSummaryDocument(deserializer)
                                add(col0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // nextToken is a plain string. When it is absent it stays unset, and unknown
                // members are skipped until the object closes.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
