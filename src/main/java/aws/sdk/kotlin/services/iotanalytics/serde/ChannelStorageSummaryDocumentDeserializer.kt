/*
 * Reads a JSON object into a ChannelStorageSummary, handing "customerManagedS3" and
 * "serviceManagedS3" to the summary-specific nested readers rather than the ones ChannelStorage
 * uses. The loop matches each field by its index in OBJ_DESCRIPTOR, skips unknown keys, and stops
 * when no field remains. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChannelStorageSummaryDocument(deserializer: Deserializer): ChannelStorageSummary {
    val builder = ChannelStorageSummary.Builder()
    // The key names are the same as in ChannelStorage, but the nested shapes are read by different
    // functions.
    val CUSTOMERMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManagedS3"))
    val SERVICEMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceManagedS3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGEDS3_DESCRIPTOR)
        field(SERVICEMANAGEDS3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key is read again, and its later value replaces the earlier one in
                // the builder.
                CUSTOMERMANAGEDS3_DESCRIPTOR.index -> builder.customerManagedS3 = deserializeCustomerManagedChannelS3StorageSummaryDocument(deserializer)
                SERVICEMANAGEDS3_DESCRIPTOR.index -> builder.serviceManagedS3 = deserializeServiceManagedChannelS3StorageSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read, so it sees the complete set of values, including
    // any left unset by an empty object.
    builder.correctErrors()
    return builder.build()
}
