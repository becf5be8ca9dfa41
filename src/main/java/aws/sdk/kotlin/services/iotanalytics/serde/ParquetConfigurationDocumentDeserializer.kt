/*
 * Reads a JSON object into a ParquetConfiguration whose only known member, "schemaDefinition", is
 * a nested object decoded by a separate function. Other keys are skipped, and reading stops when
 * no field is left.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ParquetConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeParquetConfigurationDocument(deserializer: Deserializer): ParquetConfiguration {
    val builder = ParquetConfiguration.Builder()
    val SCHEMADEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schemaDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEMADEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object goes to deserializeSchemaDefinitionDocument with the same
                // deserializer. That function reads it from the current position before this loop
                // moves on to the next key.
                SCHEMADEFINITION_DESCRIPTOR.index -> builder.schemaDefinition = deserializeSchemaDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
