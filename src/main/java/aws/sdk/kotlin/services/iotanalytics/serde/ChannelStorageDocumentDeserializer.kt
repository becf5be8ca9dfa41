/*
 * Reads a JSON object into a ChannelStorage, where "customerManagedS3" and "serviceManagedS3" each
 * hold a nested object. Each nested object goes to its own reader function. Fields are found by
 * their index in OBJ_DESCRIPTOR, unknown keys are skipped, and the builder is corrected and built
 * once the object is used up.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Both keys may be present at once; the loop takes them in whatever order they arrive and fills
 * each builder property independently.
 */
internal fun deserializeChannelStorageDocument(deserializer: Deserializer): ChannelStorage {
    val builder = ChannelStorage.Builder()
    val CUSTOMERMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManagedS3"))
    val SERVICEMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceManagedS3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGEDS3_DESCRIPTOR)
        field(SERVICEMANAGEDS3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The branches match the index each descriptor gets when it is registered in
            // OBJ_DESCRIPTOR, so every descriptor used here must be registered there.
            when (findNextFieldIndex()) {
                // Plain assignment means that if a key appears twice, the later value replaces the
                // earlier one.
                CUSTOMERMANAGEDS3_DESCRIPTOR.index -> builder.customerManagedS3 = deserializeCustomerManagedChannelS3StorageDocument(deserializer)
                SERVICEMANAGEDS3_DESCRIPTOR.index -> builder.serviceManagedS3 = deserializeServiceManagedChannelS3StorageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
