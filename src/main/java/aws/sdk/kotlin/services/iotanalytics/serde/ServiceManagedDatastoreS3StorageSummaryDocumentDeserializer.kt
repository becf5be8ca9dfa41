/*
 * Reads a JSON object into a ServiceManagedDatastoreS3StorageSummary, a type with no members.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedDatastoreS3StorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceManagedDatastoreS3StorageSummaryDocument(deserializer: Deserializer): ServiceManagedDatastoreS3StorageSummary {
    val builder = ServiceManagedDatastoreS3StorageSummary.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // With no fields in the descriptor, every key reaches skipValue, so the loop only consumes the
    // object; {} and {"x":1} both give the same empty summary.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
