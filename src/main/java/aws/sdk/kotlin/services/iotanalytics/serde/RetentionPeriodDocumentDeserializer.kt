/*
 * Reads a JSON object into a RetentionPeriod, taking numberOfDays as an integer and unlimited as a
 * boolean. It uses the same two JSON keys that serializeRetentionPeriodDocument writes.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.RetentionPeriod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetentionPeriodDocument(deserializer: Deserializer): RetentionPeriod {
    val builder = RetentionPeriod.Builder()
    val NUMBEROFDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfDays"))
    val UNLIMITED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unlimited"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBEROFDAYS_DESCRIPTOR)
        field(UNLIMITED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each known key fills its builder property, and any other key is skipped. A key that
            // never appears leaves its property as the builder had it, so {"unlimited":true} sets
            // unlimited and never touches numberOfDays.
            when (findNextFieldIndex()) {
                NUMBEROFDAYS_DESCRIPTOR.index -> builder.numberOfDays = deserializeInt()
                UNLIMITED_DESCRIPTOR.index -> builder.unlimited = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
