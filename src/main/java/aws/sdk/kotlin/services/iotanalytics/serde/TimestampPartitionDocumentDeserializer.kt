/*
 * Reads a JSON object into a TimestampPartition with two string members, attributeName and
 * timestampFormat, as listed among a datastore's partitions.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.TimestampPartition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTimestampPartitionDocument(deserializer: Deserializer): TimestampPartition {
    val builder = TimestampPartition.Builder()
    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attributeName"))
    // timestampFormat is kept as the raw string; nothing here parses or checks the pattern.
    val TIMESTAMPFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timestampFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(TIMESTAMPFORMAT_DESCRIPTOR)
    }
    // The loop reads known keys in whatever order they arrive and skips unknown ones until
    // findNextFieldIndex returns null. {"attributeName":"ts","timestampFormat":"yyyy"} gives "ts"
    // and "yyyy", and a missing timestampFormat leaves that property untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTENAME_DESCRIPTOR.index -> builder.attributeName = deserializeString()
                TIMESTAMPFORMAT_DESCRIPTOR.index -> builder.timestampFormat = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
