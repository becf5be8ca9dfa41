/*
 * Serializes a DatasetContentDeliveryDestination as a JSON object whose only field is the nested
 * s3DestinationConfiguration.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentDeliveryDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetContentDeliveryDestinationDocument(serializer: Serializer, input: DatasetContentDeliveryDestination) {
    val S3DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3DestinationConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3DESTINATIONCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Delegates the nested object to serializeS3DestinationConfigurationDocument; when the
        // configuration is null nothing is written inside, which leaves an empty object.
        input.s3DestinationConfiguration?.let { field(S3DESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
    }
}
