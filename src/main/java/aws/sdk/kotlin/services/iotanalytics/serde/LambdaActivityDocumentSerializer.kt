/*
 * Writes a LambdaActivity as a JSON object whose keys match the four that
 * deserializeLambdaActivityDocument reads.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.LambdaActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLambdaActivityDocument(serializer: Serializer, input: LambdaActivity) {
    val BATCHSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("batchSize"))
    val LAMBDANAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lambdaName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("next"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHSIZE_DESCRIPTOR)
        field(LAMBDANAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXT_DESCRIPTOR)
    }
    // Fields are written in the order name, lambdaName, batchSize, next, not the order in which
    // they are registered in the descriptor. name, lambdaName and batchSize are passed as they
    // are.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        field(LAMBDANAME_DESCRIPTOR, input.lambdaName)
        field(BATCHSIZE_DESCRIPTOR, input.batchSize)
        // next is written only when it is non-null, so a null next produces no next key at all.
        input.next?.let { field(NEXT_DESCRIPTOR, it) }
    }
}
