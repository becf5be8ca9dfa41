package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each storage option is read on its own, so input with both keys sets both builder fields. A
 * repeated key overwrites the earlier value.
 */
internal fun deserializeChannelStorageDocument(deserializer: Deserializer): ChannelStorage {
    val builder = ChannelStorage.Builder()
    val customerManagedS30Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManagedS3"))
    val serviceManagedS31Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceManagedS3"))
    val objectDescriptor2 = SdkObjectDescriptor.build {
        field(customerManagedS30Descriptor)
        field(serviceManagedS31Descriptor)
    }
    deserializer.deserializeStruct(objectDescriptor2) {
        loop@while (true) {
            // The branches match the index each descriptor gets when it is registered in
            // objectDescriptor2, so every descriptor used here must be registered there.
            when (findNextFieldIndex()) {
                customerManagedS30Descriptor.index -> builder.customerManagedS3 = deserializeCustomerManagedChannelS3StorageDocument(deserializer)
                serviceManagedS31Descriptor.index -> builder.serviceManagedS3 = deserializeServiceManagedChannelS3StorageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
