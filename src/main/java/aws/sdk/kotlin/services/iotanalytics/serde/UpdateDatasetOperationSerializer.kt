/*
 * Builds the HTTP request that updates a dataset: a PUT whose path is a literal "datasets" segment
 * followed by the encoded dataset name, with a JSON body. The serializer class sets the method and
 * URL, then hands the input to serializeUpdateDatasetOperationBody for the body bytes. That
 * function writes the request's optional members as a single JSON object, and only those that are
 * non-null. The dataset name travels only in the URL, never in the body.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.UpdateDatasetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateDatasetOperationSerializer : HttpSerializer.NonStreaming<UpdateDatasetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDatasetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Fails with IllegalArgumentException before any path segment is added, so a null name
            // can never produce a partial path.
            require(input.datasetName != null) { "datasetName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("datasets"))
                // The name is encoded with the label rules, unlike the literal segment, which uses
                // the path rules.
                add(PercentEncoding.SmithyLabel.encode(input.datasetName))
            }
        }
        val payload = serializeUpdateDatasetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Because the JSON writer always emits at least "{}", even an input with every optional
        // member null gets this header; setMissing keeps a Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Writes one JSON object through a fresh JsonSerializer and returns its bytes; nested values are
 * delegated to per-type document serializers.
 */
internal fun serializeUpdateDatasetOperationBody(context: ExecutionContext, input: UpdateDatasetRequest): ByteArray = JsonSerializer().apply {
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONTENTDELIVERYRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contentDeliveryRules"))
    val LATEDATARULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lateDataRules"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retentionPeriod"))
    val TRIGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggers"))
    val VERSIONINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versioningConfiguration"))

    // The names in these descriptors become the JSON keys; SerialKind marks which members are
    // written as arrays and which as nested objects.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONTENTDELIVERYRULES_DESCRIPTOR)
        field(LATEDATARULES_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
        field(TRIGGERS_DESCRIPTOR)
        field(VERSIONINGCONFIGURATION_DESCRIPTOR)
    }

    beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null list is omitted entirely, while an empty non-null list still writes
            // "actions": [].
            input.actions?.let { it1 ->
                listField(ACTIONS_DESCRIPTOR) {
                    for (el0 in it1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetActionDocument))
                    }
                }
            }
            input.contentDeliveryRules?.let { it1 ->
                listField(CONTENTDELIVERYRULES_DESCRIPTOR) {
                    for (el0 in it1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetContentDeliveryRuleDocument))
                    }
                }
            }
            input.lateDataRules?.let { it1 ->
                listField(LATEDATARULES_DESCRIPTOR) {
                    for (el0 in it1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeLateDataRuleDocument))
                    }
                }
            }
            // Struct members are written as nested objects by their own document serializer, again
            // only when non-null.
            input.retentionPeriod?.let { it1 -> field(RETENTIONPERIOD_DESCRIPTOR, it1, ::serializeRetentionPeriodDocument) }
            input.triggers?.let { it1 ->
                listField(TRIGGERS_DESCRIPTOR) {
                    for (el0 in it1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetTriggerDocument))
                    }
                }
            }
            input.versioningConfiguration?.let { it1 -> field(VERSIONINGCONFIGURATION_DESCRIPTOR, it1, ::serializeVersioningConfigurationDocument) }
        }
        .endStruct()
}.toByteArray()
