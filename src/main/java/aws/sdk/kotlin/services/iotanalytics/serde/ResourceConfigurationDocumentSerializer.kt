/*
 * Writes a ResourceConfiguration as a JSON object with two members, computeType and
 * volumeSizeInGB.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ResourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceConfigurationDocument(serializer: Serializer, input: ResourceConfiguration) {
    val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeType"))
    // The JSON key spells GB in capitals, unlike the Kotlin property volumeSizeInGb.
    val VOLUMESIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSizeInGB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTETYPE_DESCRIPTOR)
        field(VOLUMESIZEINGB_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are always written, in this order. The enum goes out as its wire value, so
        // ComputeType.Acu2 with volumeSizeInGb = 5 gives
        // {"computeType":"ACU_2","volumeSizeInGB":5}.
        field(COMPUTETYPE_DESCRIPTOR, input.computeType.value)
        field(VOLUMESIZEINGB_DESCRIPTOR, input.volumeSizeInGb)
    }
}
