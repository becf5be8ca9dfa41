/*
 * Reads one DatastorePartition object. Its attributePartition and timestampPartition members are
 * structs, and each is read by its own document deserializer.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatastorePartition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatastorePartitionDocument(deserializer: Deserializer): DatastorePartition {
    val builder = DatastorePartition.Builder()
    val ATTRIBUTEPARTITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributePartition"))
    val TIMESTAMPPARTITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestampPartition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEPARTITION_DESCRIPTOR)
        field(TIMESTAMPPARTITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // attributePartition is parsed by deserializePartitionDocument rather than a
                // helper named after the member, so changes to that function reach this field.
                ATTRIBUTEPARTITION_DESCRIPTOR.index -> builder.attributePartition = deserializePartitionDocument(deserializer)
                // Nothing here stops both members from appearing together. If both are present,
                // both are set on the builder.
                TIMESTAMPPARTITION_DESCRIPTOR.index -> builder.timestampPartition = deserializeTimestampPartitionDocument(deserializer)
                // Members that are absent are simply never assigned. The loop ends at the object's
                // close, and unrecognised names are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
