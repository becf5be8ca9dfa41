/*
 * Reads a summary object whose one known member, customerManagedS3Storage, is parsed by a nested
 * document deserializer. deserializeDatastoreStorageSummaryDocument reaches this function through
 * its iotSiteWiseMultiLayerStorage member.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatastoreIotSiteWiseMultiLayerStorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatastoreIotSiteWiseMultiLayerStorageSummaryDocument(deserializer: Deserializer): DatastoreIotSiteWiseMultiLayerStorageSummary {
    val builder = DatastoreIotSiteWiseMultiLayerStorageSummary.Builder()
    val CUSTOMERMANAGEDS3STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManagedS3Storage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGEDS3STORAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads the entire inner object from the shared deserializer. This
                // leaves the stream positioned at the next member of this object.
                CUSTOMERMANAGEDS3STORAGE_DESCRIPTOR.index -> builder.customerManagedS3Storage = deserializeIotSiteWiseCustomerManagedDatastoreS3StorageSummaryDocument(deserializer)
                // The loop stops when the object closes, and any other member names are skipped
                // over.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
