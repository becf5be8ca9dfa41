/*
 * Reads a JSON object that holds a single "fileName" string into an OutputFileUriValue through its
 * builder.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.OutputFileUriValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOutputFileUriValueDocument(deserializer: Deserializer): OutputFileUriValue {
    val builder = OutputFileUriValue.Builder()
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Yields the index of the next known key, or null once the object is exhausted. Any
            // other key has its value skipped, so unknown members do not stop parsing.
            when (findNextFieldIndex()) {
                FILENAME_DESCRIPTOR.index -> builder.fileName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder before build, even when no "fileName" key was present.
    builder.correctErrors()
    return builder.build()
}
