/*
 * Reads a DatastoreSummary object, the outermost step of the datastore chain. datastoreStorage
 * goes to deserializeDatastoreStorageSummaryDocument and datastorePartitions goes to
 * deserializeDatastorePartitionsDocument, and each of these descends further into its own nested
 * readers. The status and fileFormatType strings are mapped to enums, and the three timestamps are
 * read as epoch seconds. correctErrors runs before build.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatastoreStatus
import aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary
import aws.sdk.kotlin.services.iotanalytics.model.FileFormatType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDatastoreSummaryDocument(deserializer: Deserializer): DatastoreSummary {
    val builder = DatastoreSummary.Builder()
    val DATASTORENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datastoreName"))
    val DATASTORESTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("datastoreStorage"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val LASTMESSAGEARRIVALTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastMessageArrivalTime"))
    val FILEFORMATTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileFormatType"))
    val DATASTOREPARTITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("datastorePartitions"))
    // The descriptors are rebuilt on every call. Registering them here is what lets
    // findNextFieldIndex match JSON names to their indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASTORENAME_DESCRIPTOR)
        field(DATASTORESTORAGE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(LASTMESSAGEARRIVALTIME_DESCRIPTOR)
        field(FILEFORMATTYPE_DESCRIPTOR)
        field(DATASTOREPARTITIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASTORENAME_DESCRIPTOR.index -> builder.datastoreName = deserializeString()
                // The nested storage summary is read in full from the shared deserializer before
                // the loop looks for the next member.
                DATASTORESTORAGE_DESCRIPTOR.index -> builder.datastoreStorage = deserializeDatastoreStorageSummaryDocument(deserializer)
                // The raw string passes through DatastoreStatus.fromValue, so handling of
                // unfamiliar values is decided by that enum.
                STATUS_DESCRIPTOR.index -> builder.status = DatastoreStatus.fromValue(deserializeString())
                // Every timestamp in this object uses EPOCH_SECONDS, so 2.5 reads as two and a
                // half seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMESSAGEARRIVALTIME_DESCRIPTOR.index -> builder.lastMessageArrivalTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                FILEFORMATTYPE_DESCRIPTOR.index -> builder.fileFormatType = FileFormatType.fromValue(deserializeString())
                // The result is a DatastorePartitions wrapper whose partitions list has already
                // had null elements dropped.
                DATASTOREPARTITIONS_DESCRIPTOR.index -> builder.datastorePartitions = deserializeDatastorePartitionsDocument(deserializer)
                // A member that is absent stays as the builder left it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
