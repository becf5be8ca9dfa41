/*
 * Writes a ChannelStorage as a JSON object whose members are its two nested storage objects. Each
 * member is handed, with its descriptor, to field, which calls that member's own serializer
 * function on the nested value.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeChannelStorageDocument(serializer: Serializer, input: ChannelStorage) {
    // These names must match those in deserializeChannelStorageDocument, or a written value will
    // not read back into the same property.
    val CUSTOMERMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManagedS3"))
    val SERVICEMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceManagedS3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGEDS3_DESCRIPTOR)
        field(SERVICEMANAGEDS3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as null, so a value with only
        // customerManagedS3 set yields an object with that single key.
        input.serviceManagedS3?.let { field(SERVICEMANAGEDS3_DESCRIPTOR, it){ s, v ->serializeServiceManagedChannelS3StorageDocument(s, v) } }
        input.customerManagedS3?.let { field(CUSTOMERMANAGEDS3_DESCRIPTOR, it){ s, v ->serializeCustomerManagedChannelS3StorageDocument(s, v) } }
    }
}
