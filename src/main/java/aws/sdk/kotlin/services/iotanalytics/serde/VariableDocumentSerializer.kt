/*
 * Writes an IoT Analytics Variable as a JSON object through the smithy serializer. Each property
 * is paired with its JSON key and kind in a field descriptor, and these are collected into one
 * object descriptor. serializeStruct then emits the name and whichever optional values are set,
 * handing the two nested struct values to their own document serializers.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.Variable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVariableDocument(serializer: Serializer, input: Variable) {
    val DATASETCONTENTVERSIONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("datasetContentVersionValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTFILEURIVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputFileUriValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETCONTENTVERSIONVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTFILEURIVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is written with no null check, while the other four values are emitted only when
        // non-null, so an unset value drops its key from the JSON.
        field(NAME_DESCRIPTOR, input.name)
        input.stringValue?.let { field(STRINGVALUE_DESCRIPTOR, it) }
        input.doubleValue?.let { field(DOUBLEVALUE_DESCRIPTOR, it) }
        // Passing a serializer function reference lets the nested object be written inside this
        // one.
        input.datasetContentVersionValue?.let { field(DATASETCONTENTVERSIONVALUE_DESCRIPTOR, it, ::serializeDatasetContentVersionValueDocument) }
        input.outputFileUriValue?.let { field(OUTPUTFILEURIVALUE_DESCRIPTOR, it, ::serializeOutputFileUriValueDocument) }
    }
}
