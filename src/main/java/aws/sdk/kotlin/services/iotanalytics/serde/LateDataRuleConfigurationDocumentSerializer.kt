/*
 * Writes a LateDataRuleConfiguration as a JSON object. Its one struct member is produced by
 * serializeDeltaTimeSessionWindowConfigurationDocument.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.LateDataRuleConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLateDataRuleConfigurationDocument(serializer: Serializer, input: LateDataRuleConfiguration) {
    val DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deltaTimeSessionWindowConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested object is written only when present, so a configuration with no window
        // setting serializes as an empty object {}. The function reference lets the nested
        // serializer write its members inside this field.
        input.deltaTimeSessionWindowConfiguration?.let { field(DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR, it, ::serializeDeltaTimeSessionWindowConfigurationDocument) }
    }
}
