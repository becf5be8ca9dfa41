/*
 * Writes a MathActivity as a JSON object with four string members. The descriptors carry the same
 * key names the matching deserializer reads.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.MathActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMathActivityDocument(serializer: Serializer, input: MathActivity) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val MATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("math"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("next"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(MATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXT_DESCRIPTOR)
    }
    // Members are written as name, attribute, math, next, which is not the descriptor order. A
    // reader that matches by key, like the deserializer above, accepts either order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        field(ATTRIBUTE_DESCRIPTOR, input.attribute)
        field(MATH_DESCRIPTOR, input.math)
        // Only next is guarded: when it is null, no "next" key is written at all.
        input.next?.let { field(NEXT_DESCRIPTOR, it) }
    }
}
