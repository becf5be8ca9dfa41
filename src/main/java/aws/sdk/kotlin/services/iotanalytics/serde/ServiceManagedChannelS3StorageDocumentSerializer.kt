/*
 * Writes a ServiceManagedChannelS3Storage as an empty structure. The input is never read because
 * the descriptor defines no fields.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedChannelS3Storage
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceManagedChannelS3StorageDocument(
    serializer: Serializer,
    input: ServiceManagedChannelS3Storage,
) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
