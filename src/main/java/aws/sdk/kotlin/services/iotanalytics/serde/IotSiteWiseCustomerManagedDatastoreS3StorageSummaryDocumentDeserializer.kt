/*
 * Reads a JSON object into an IotSiteWiseCustomerManagedDatastoreS3StorageSummary by walking its
 * keys. bucket and keyPrefix are read as strings onto a builder, and any other key is skipped.
 * Once the object ends, the builder goes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.IotSiteWiseCustomerManagedDatastoreS3StorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIotSiteWiseCustomerManagedDatastoreS3StorageSummaryDocument(deserializer: Deserializer): IotSiteWiseCustomerManagedDatastoreS3StorageSummary {
    val builder = IotSiteWiseCustomerManagedDatastoreS3StorageSummary.Builder()
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPrefix"))
    // The descriptor lists the two fields so that findNextFieldIndex can map a JSON key to the
    // matching descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEYPREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                KEYPREFIX_DESCRIPTOR.index -> builder.keyPrefix = deserializeString()
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
