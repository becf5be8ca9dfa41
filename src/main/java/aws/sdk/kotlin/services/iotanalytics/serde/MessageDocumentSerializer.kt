/*
 * Writes a Message as a JSON object with a string "messageId" member and a "payload" member.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.Message
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMessageDocument(serializer: Serializer, input: Message) {
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageId"))
    // The payload descriptor is of Blob kind rather than String, so the serializer handles the
    // value as binary data.
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("payload"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEID_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
    }
    // Both members are passed without a null check, unlike the let guard used for next in the
    // MathActivity serializer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MESSAGEID_DESCRIPTOR, input.messageId)
        field(PAYLOAD_DESCRIPTOR, input.payload)
    }
}
