/*
 * Reads a ServiceManagedChannelS3Storage, which has no members. The object descriptor is empty, so
 * every field is skipped until findNextFieldIndex returns null, and the builder is built with
 * nothing set.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedChannelS3Storage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceManagedChannelS3StorageDocument(deserializer: Deserializer): ServiceManagedChannelS3Storage {
    val builder = ServiceManagedChannelS3Storage.Builder()

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every key falls through to skipValue, so any content inside the object is
                // consumed and discarded.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
