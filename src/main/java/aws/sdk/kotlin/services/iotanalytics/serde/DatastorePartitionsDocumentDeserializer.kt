/*
 * Reads a DatastorePartitions object whose partitions member is a JSON array. Each non-null
 * element is parsed by deserializeDatastorePartitionDocument and collected in order into a fresh
 * list.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatastorePartition
import aws.sdk.kotlin.services.iotanalytics.model.DatastorePartitions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatastorePartitionsDocument(deserializer: Deserializer): DatastorePartitions {
    val builder = DatastorePartitions.Builder()
    val PARTITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("partitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTITIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built anew for each occurrence, so if partitions appeared twice the
                // second assignment would replace the first.
                PARTITIONS_DESCRIPTOR.index -> builder.partitions =
                    deserializer.deserializeList(PARTITIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<DatastorePartition>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {
                                deserializeDatastorePartitionDocument(deserializer)
                            } else { deserializeNull(); continue }
                            // This line is reached only for non-null elements. [p1, null, p2]
                            // yields [p1, p2], and an empty array yields an empty list rather than
                            // null.
                            col0.add(el0)
                        }
                        col0
                    }
                // The object's end stops the loop, and any other member name is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
