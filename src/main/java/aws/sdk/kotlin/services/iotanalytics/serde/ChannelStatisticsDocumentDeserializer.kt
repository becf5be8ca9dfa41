/*
 * Reads a JSON object into a ChannelStatistics by matching each field name against a table that
 * holds only "size", and passing that nested object to deserializeEstimatedResourceSizeDocument.
 * Any other field is skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChannelStatisticsDocument(deserializer: Deserializer): ChannelStatistics {
    val builder = ChannelStatistics.Builder()
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("size"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIZE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives null when the object has no more fields, which ends the
            // loop; an empty object therefore leaves size unset.
            when (findNextFieldIndex()) {
                SIZE_DESCRIPTOR.index -> builder.size = deserializeEstimatedResourceSizeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
