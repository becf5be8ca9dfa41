/*
 * Writes a RetentionPeriod as a JSON object for request bodies; the key order follows the order of
 * the field calls below.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.RetentionPeriod
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRetentionPeriodDocument(serializer: Serializer, input: RetentionPeriod) {
    val NUMBEROFDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfDays"))
    val UNLIMITED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unlimited"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBEROFDAYS_DESCRIPTOR)
        field(UNLIMITED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // numberOfDays is written only when set, but unlimited is written every time. So
        // RetentionPeriod { numberOfDays = 7 } becomes {"numberOfDays":7,"unlimited":false}, which
        // the client test compares character for character.
        input.numberOfDays?.let { field(NUMBEROFDAYS_DESCRIPTOR, it) }
        field(UNLIMITED_DESCRIPTOR, input.unlimited)
    }
}
