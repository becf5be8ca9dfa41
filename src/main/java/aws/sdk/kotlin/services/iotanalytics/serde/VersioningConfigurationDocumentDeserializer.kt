/*
 * Reads a VersioningConfiguration from a JSON object by walking its fields one at a time and
 * filling a builder. The keys maxVersions and unlimited are decoded by type, and any other key is
 * skipped. The loop ends when findNextFieldIndex returns null at the end of the object.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.VersioningConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVersioningConfigurationDocument(deserializer: Deserializer): VersioningConfiguration {
    val builder = VersioningConfiguration.Builder()
    val MAXVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxVersions"))
    val UNLIMITED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unlimited"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXVERSIONS_DESCRIPTOR)
        field(UNLIMITED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A key that appears twice overwrites the earlier builder value, and a missing key
            // leaves that builder property as it was.
            when(findNextFieldIndex()) {
                MAXVERSIONS_DESCRIPTOR.index -> builder.maxVersions = deserializeInt()
                UNLIMITED_DESCRIPTOR.index -> builder.unlimited = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed and just before build.
    builder.correctErrors()
    return builder.build()
}
