/*
 * Reads a JSON object into a MathActivity by matching each key against four string field
 * descriptors and filling a builder, then builds the result. Keys may arrive in any order. A key
 * with no descriptor has its value skipped instead of failing the read. The loop ends when no
 * field is left.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.MathActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMathActivityDocument(deserializer: Deserializer): MathActivity {
    val builder = MathActivity.Builder()
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val MATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("math"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("next"))
    // The object descriptor groups the four fields so findNextFieldIndex can map a key such as
    // "math" to the matching descriptor's index used in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(MATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> builder.attribute = deserializeString()
                MATH_DESCRIPTOR.index -> builder.math = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXT_DESCRIPTOR.index -> builder.next= deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, so it sees every value that was read, and before build.
    builder.correctErrors()
    return builder.build()
}
