/*
 * Serializes a DatasetContentDeliveryRule into a JSON object that holds an optional entryName and
 * a nested destination object.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentDeliveryRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetContentDeliveryRuleDocument(serializer: Serializer, input: DatasetContentDeliveryRule) {
    val ENTRYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryName"))
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRYNAME_DESCRIPTOR)
        field(DESTINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // entryName is omitted from the output when null.
        input.entryName?.let { field(ENTRYNAME_DESCRIPTOR, it) }
        // destination is written on every call, and
        // serializeDatasetContentDeliveryDestinationDocument writes its contents.
        field(DESTINATION_DESCRIPTOR, input.destination, ::serializeDatasetContentDeliveryDestinationDocument)
    }
}
