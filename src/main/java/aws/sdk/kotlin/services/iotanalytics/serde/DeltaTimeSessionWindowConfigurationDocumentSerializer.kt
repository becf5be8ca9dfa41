/*
 * Writes a DeltaTimeSessionWindowConfiguration as a JSON object with one integer member,
 * timeoutInMinutes.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.DeltaTimeSessionWindowConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeltaTimeSessionWindowConfigurationDocument(serializer: Serializer, input: DeltaTimeSessionWindowConfiguration) {
    val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMEOUTINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The timeout is handed to field directly with no null check, so it is written on every
        // call. A value of 5 appears as "timeoutInMinutes": 5.
        field(TIMEOUTINMINUTES_DESCRIPTOR, input.timeoutInMinutes)
    }
}
