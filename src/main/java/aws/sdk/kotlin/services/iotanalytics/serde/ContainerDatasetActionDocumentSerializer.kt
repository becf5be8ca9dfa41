/*
 * Writes a ContainerDatasetAction through the given Serializer as a structure of up to four
 * fields, handing the nested resource configuration and each list element to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ContainerDatasetAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerDatasetActionDocument(serializer: Serializer, input: ContainerDatasetAction) {
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val RESOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfiguration"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(RESOURCECONFIGURATION_DESCRIPTOR)
        field(VARIABLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these calls, not the order the descriptors were
        // registered above, so image comes before executionRoleArn in the output.
        field(IMAGE_DESCRIPTOR, input.image)
        field(EXECUTIONROLEARN_DESCRIPTOR, input.executionRoleArn)
        // A null resourceConfiguration writes no key at all; otherwise
        // serializeResourceConfigurationDocument writes it as a nested object under this field.
        input.resourceConfiguration?.let{field(RESOURCECONFIGURATION_DESCRIPTOR, it, ::serializeResourceConfigurationDocument) }
        // A null list writes no key, while an empty list still writes the key with an empty array;
        // each element is wrapped so serializeVariableDocument writes it as one array entry.
        input.variables?.let{
            listField(VARIABLES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeVariableDocument))
                }
            }
        }
    }
}
