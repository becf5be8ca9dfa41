/*
 * Writes a TriggeringDataset as a JSON object with its single name member.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.TriggeringDataset
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTriggeringDatasetDocument(serializer: Serializer, input: TriggeringDataset) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is written unconditionally, unlike a Schedule's expression, so { name = "raw" }
        // gives {"name":"raw"}, which is what deserializeTriggeringDatasetDocument reads back.
        field(NAME_DESCRIPTOR, input.name)
    }
}
