/*
 * Reads one DatasetSummary JSON object into its builder by matching each member name to a field
 * descriptor. The elements of the triggers and actions arrays are handed to their own document
 * deserializers, which all read from the same stream. Timestamps are read as epoch seconds, and
 * status is converted through DatasetStatus.fromValue. When the object closes, correctErrors runs
 * on the builder and then build.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatasetActionSummary
import aws.sdk.kotlin.services.iotanalytics.model.DatasetStatus
import aws.sdk.kotlin.services.iotanalytics.model.DatasetSummary
import aws.sdk.kotlin.services.iotanalytics.model.DatasetTrigger
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDatasetSummaryDocument(deserializer: Deserializer): DatasetSummary {
    val builder = DatasetSummary.Builder()
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val TRIGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggers"))
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    // Registering every descriptor here is what lets findNextFieldIndex map an incoming JSON name
    // to that descriptor's index. A descriptor left out of this block would never match, so its
    // member would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(TRIGGERS_DESCRIPTOR)
        field(ACTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one member and assigns it to the builder. Members may arrive in any
        // order, and a repeated name overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASETNAME_DESCRIPTOR.index -> builder.datasetName = deserializeString()
                // The raw string is converted by DatasetStatus.fromValue, so how an unfamiliar
                // status string is handled is decided by that enum.
                STATUS_DESCRIPTOR.index -> builder.status = DatasetStatus.fromValue(deserializeString())
                // Both timestamps use EPOCH_SECONDS, so a value of 1.5 becomes an instant one and
                // a half seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Each non-null element is parsed by deserializeDatasetTriggerDocument from the
                // shared deserializer. Given [t1, null, t2], continue skips the add and the list
                // holds t1 and t2.
                TRIGGERS_DESCRIPTOR.index -> builder.triggers =
                    deserializer.deserializeList(TRIGGERS_DESCRIPTOR) {
                        // A new list is created for each occurrence of triggers, so an empty array
                        // yields an empty list rather than leaving the member unset.
                        val col0 = mutableListOf<DatasetTrigger>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {
                                deserializeDatasetTriggerDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Actions follow the same pattern as triggers, with elements read by
                // deserializeDatasetActionSummaryDocument and null entries dropped.
                ACTIONS_DESCRIPTOR.index -> builder.actions =
                    deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<DatasetActionSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {
                                deserializeDatasetActionSummaryDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has closed, which ends the loop. Names that match
                // no descriptor fall to the else branch, and skipValue steps over them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it sees every member that was
    // present.
    builder.correctErrors()
    return builder.build()
}
