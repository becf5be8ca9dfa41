/*
 * Writes an OutputFileUriValue as a JSON object with one "fileName" string member, the key the
 * matching deserializer looks for.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.OutputFileUriValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOutputFileUriValueDocument(serializer: Serializer, input: OutputFileUriValue) {
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written unconditionally, with no let guard like the one used for next in the
        // MathActivity serializer.
        field(FILENAME_DESCRIPTOR, input.fileName)
    }
}
