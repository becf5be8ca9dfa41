/*
 * Reads a LambdaActivity from a JSON object by matching each key to one of four descriptors:
 * batchSize as an integer, and lambdaName, name and next as strings, each stored on a builder.
 * Keys not in the descriptor are skipped, so extra members in the input do not fail the read. When
 * findNextFieldIndex reports the end, the builder goes through correctErrors and is built.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.LambdaActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLambdaActivityDocument(deserializer: Deserializer): LambdaActivity {
    val builder = LambdaActivity.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each key is read with the reader that matches its descriptor's SerialKind, so
                // batchSize uses deserializeInt while the other three use deserializeString.
                BATCHSIZE_DESCRIPTOR.index -> builder.batchSize = deserializeInt()
                LAMBDANAME_DESCRIPTOR.index -> builder.lambdaName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXT_DESCRIPTOR.index -> builder.next = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
