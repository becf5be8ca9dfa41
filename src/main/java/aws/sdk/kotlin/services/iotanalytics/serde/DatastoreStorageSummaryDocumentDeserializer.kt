/*
 * Reads a DatastoreStorageSummary object. Each of its three struct members, serviceManagedS3,
 * customerManagedS3 and iotSiteWiseMultiLayerStorage, is dispatched to its own nested deserializer
 * on the shared stream.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatastoreStorageSummaryDocument(deserializer: Deserializer): DatastoreStorageSummary {
    val builder = DatastoreStorageSummary.Builder()
    val SERVICEMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceManagedS3"))
    val CUSTOMERMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManagedS3"))
    val IOTSITEWISEMULTILAYERSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotSiteWiseMultiLayerStorage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEMANAGEDS3_DESCRIPTOR)
        field(CUSTOMERMANAGEDS3_DESCRIPTOR)
        field(IOTSITEWISEMULTILAYERSTORAGE_DESCRIPTOR)
    }
    // Whichever of the three members are present get set on the builder. Nothing checks that only
    // one appears, so a payload carrying two of them sets both.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVICEMANAGEDS3_DESCRIPTOR.index -> builder.serviceManagedS3 = deserializeServiceManagedDatastoreS3StorageSummaryDocument(deserializer)
                CUSTOMERMANAGEDS3_DESCRIPTOR.index -> builder.customerManagedS3 = deserializeCustomerManagedDatastoreS3StorageSummaryDocument(deserializer)
                // The nested deserializer in turn reads only the customerManagedS3Storage member
                // and skips everything else.
                IOTSITEWISEMULTILAYERSTORAGE_DESCRIPTOR.index -> builder.iotSiteWiseMultiLayerStorage = deserializeDatastoreIotSiteWiseMultiLayerStorageSummaryDocument(deserializer)
                // A null index ends the object, and unrecognised names are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
