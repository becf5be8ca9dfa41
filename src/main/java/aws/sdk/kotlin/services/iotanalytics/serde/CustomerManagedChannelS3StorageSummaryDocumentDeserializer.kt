/*
 * Parses a customer-managed channel S3 storage summary object, reading bucket, keyPrefix and
 * roleArn strings into the builder and then running correctErrors and build.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.CustomerManagedChannelS3StorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomerManagedChannelS3StorageSummaryDocument(deserializer: Deserializer): CustomerManagedChannelS3StorageSummary {
    val builder = CustomerManagedChannelS3StorageSummary.Builder()
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPrefix"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEYPREFIX_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; a field not in the
        // descriptor is skipped, and a field absent from the JSON leaves its builder property
        // null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                KEYPREFIX_DESCRIPTOR.index -> builder.keyPrefix = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors comes first so any repairs the builder defines are applied before build runs.
    builder.correctErrors()
    return builder.build()
}
