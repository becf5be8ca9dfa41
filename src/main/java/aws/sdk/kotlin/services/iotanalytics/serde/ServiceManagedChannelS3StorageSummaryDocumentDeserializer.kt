/*
 * Reads a ServiceManagedChannelS3StorageSummary, a type with no members. Because the descriptor is
 * empty, every key in the object is skipped until the end is reached, and an unpopulated builder
 * is built.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedChannelS3StorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceManagedChannelS3StorageSummaryDocument(deserializer: Deserializer): ServiceManagedChannelS3StorageSummary {
    val builder = ServiceManagedChannelS3StorageSummary.Builder()

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null index ends the loop. Any other index can only be an unknown key, and that
                // key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
