/*
 * Pulls only the message string out of a JSON error body. The exception deserializers below call
 * it whenever they have a payload.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the `message` member that every modeled error of this service carries in its body.
 */
internal fun deserializeErrorMessage(payload: ByteArray): String? {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    // The message stays null when the body has no message member. If message appears more than
    // once, the last value is kept.
    var message: String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                // Every other member is skipped, and the loop ends when the object closes.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
