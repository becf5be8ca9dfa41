/*
 * Writes a VersioningConfiguration as a JSON object under the keys maxVersions and unlimited, the
 * same names the matching deserializer reads.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.VersioningConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVersioningConfigurationDocument(serializer: Serializer, input: VersioningConfiguration) {
    val MAXVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxVersions"))
    val UNLIMITED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unlimited"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXVERSIONS_DESCRIPTOR)
        field(UNLIMITED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // unlimited is passed with no null check, while maxVersions is written only when non-null,
        // so an absent limit leaves its key out.
        field(UNLIMITED_DESCRIPTOR, input.unlimited)
        input.maxVersions?.let { field(MAXVERSIONS_DESCRIPTOR, it) }
    }
}
