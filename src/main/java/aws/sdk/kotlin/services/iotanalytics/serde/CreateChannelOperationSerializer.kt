/*
 * Builds the HTTP request for CreateChannel as a POST to /channels with a JSON body. serialize
 * sets the method and path, then takes its body bytes from serializeCreateChannelOperationBody,
 * which writes only the request members that are not null.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.CreateChannelRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateChannelOperationSerializer : HttpSerializer.NonStreaming<CreateChannelRequest> {
    override fun serialize(context: ExecutionContext, input: CreateChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and already encoded, since no request member is bound to it.
            path.encoded = "/channels"
        }
        val payload = serializeCreateChannelOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds the JSON content type only when no Content-Type header is present yet,
        // and none is added for an empty body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeCreateChannelOperationBody(context: ExecutionContext, input: CreateChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val CHANNELSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("channelStorage"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retentionPeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELNAME_DESCRIPTOR)
        field(CHANNELSTORAGE_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
    }
    // Each null member is left out of the object, so a request with all three members null
    // produces an object with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.channelName?.let { field(CHANNELNAME_DESCRIPTOR, it) }
        input.channelStorage?.let { field(CHANNELSTORAGE_DESCRIPTOR, it, ::serializeChannelStorageDocument) }
        input.retentionPeriod?.let { field(RETENTIONPERIOD_DESCRIPTOR, it, ::serializeRetentionPeriodDocument) }
    }
    // These bytes become the request body in serialize.
    return serializer.toByteArray()
}
