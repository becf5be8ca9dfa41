/*
 * Reads one channel summary JSON object into a ChannelSummary. Field descriptors map JSON names to
 * indexes, the loop dispatches each field found to the matching builder property, and the nested
 * storage object is handed to its own document deserializer on the same stream. After the loop,
 * correctErrors runs before build so the builder's fallbacks apply.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ChannelSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeChannelSummaryDocument(deserializer: Deserializer): ChannelSummary {
    val builder = ChannelSummary.Builder()
    val CHANNELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val CHANNELSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("channelStorage"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELNAME_DESCRIPTOR)
        field(CHANNELSTORAGE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object ends, which exits the labeled loop;
        // unknown field names are consumed by skipValue so parsing stays aligned with the next
        // field.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHANNELNAME_DESCRIPTOR.index -> builder.channelName = deserializeString()
                CHANNELSTORAGE_DESCRIPTOR.index -> builder.channelStorage = deserializeChannelStorageSummaryDocument(deserializer)
                // Timestamps arrive as epoch seconds, so a value of 60 becomes an instant one
                // minute after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
