/*
 * Writes a SelectAttributesActivity as an object with name, attributes and an optional next. It
 * uses the same serial names as the matching deserializer, so output from this function reads back
 * through it.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.SelectAttributesActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSelectAttributesActivityDocument(
    serializer: Serializer,
    input: SelectAttributesActivity,
) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("next"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // attributes is iterated without a null check and always written, even when empty, as a
        // list of plain strings.
        listField(ATTRIBUTES_DESCRIPTOR) {
            for (el0 in input.attributes) {
                serializeString(el0)
            }
        }
        // next is written only when it is set, so a null next leaves no key in the output rather
        // than an explicit null.
        input.next?.let { field(NEXT_DESCRIPTOR, it) }
    }
}
