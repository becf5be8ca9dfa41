/*
 * Reads a LateDataRuleConfiguration from a JSON object whose only known member,
 * deltaTimeSessionWindowConfiguration, is itself an object read by a separate deserializer. Every
 * other key is skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.LateDataRuleConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLateDataRuleConfigurationDocument(deserializer: Deserializer): LateDataRuleConfiguration {
    val builder = LateDataRuleConfiguration.Builder()
    val DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deltaTimeSessionWindowConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is handed to
                // deserializeDeltaTimeSessionWindowConfigurationDocument with the same
                // deserializer, so that value is consumed from the current position before this
                // loop asks for the next key.
                DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR.index -> builder.deltaTimeSessionWindowConfiguration = deserializeDeltaTimeSessionWindowConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
