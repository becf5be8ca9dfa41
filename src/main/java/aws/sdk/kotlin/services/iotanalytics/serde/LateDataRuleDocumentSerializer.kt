/*
 * Writes a LateDataRule as JSON, emitting its optional ruleName and its nested ruleConfiguration.
 * serializeLateDataRuleConfigurationDocument writes the nested part.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.LateDataRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLateDataRuleDocument(serializer: Serializer, input: LateDataRule) {
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleName"))
    val RULECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULENAME_DESCRIPTOR)
        field(RULECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ruleName is skipped when null, so an unnamed rule produces no ruleName key.
        input.ruleName?.let { field(RULENAME_DESCRIPTOR, it) }
        // ruleConfiguration is handed to field with no null check, so this call is made on every
        // serialization.
        field(RULECONFIGURATION_DESCRIPTOR, input.ruleConfiguration, ::serializeLateDataRuleConfigurationDocument)
    }
}
