/*
 * Serializes a DatasetAction to a JSON object with an optional actionName string and an optional
 * nested containerAction object.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DatasetAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetActionDocument(serializer: Serializer, input: DatasetAction) {
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val CONTAINERACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONNAME_DESCRIPTOR)
        field(CONTAINERACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.actionName?.let { field(ACTIONNAME_DESCRIPTOR, it) }
        // The container action is written through serializeContainerDatasetActionDocument. If both
        // properties are null, the output is an empty object. Fields are emitted in call order, so
        // actionName comes before containerAction when both are set.
        input.containerAction?.let { field(CONTAINERACTION_DESCRIPTOR, it, ::serializeContainerDatasetActionDocument) }
    }
}
