/*
 * Turns a CreateDatasetRequest into an HTTP request for creating a dataset. serialize sets the
 * method and path, then hands the request to serializeCreateDatasetOperationBody to build the JSON
 * body. That function describes each JSON field and writes only the request properties that are
 * not null. Nested values are written by per-type document serializers that are referenced here
 * but defined elsewhere.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDatasetOperationSerializer : HttpSerializer.NonStreaming<CreateDatasetRequest> {
    /**
     * Builds a fresh builder on each call, so no state is shared between requests.
     */
    override fun serialize(context: ExecutionContext, input: CreateDatasetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and already encoded, so no request property is placed in the URL.
            path.encoded = "/datasets"
        }
        val payload = serializeCreateDatasetOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Returns the JSON bytes for the request body; keys come from the JsonSerialName on each
 * descriptor.
 */
internal fun serializeCreateDatasetOperationBody(context: ExecutionContext, input: CreateDatasetRequest): ByteArray {
        val serializer = JsonSerializer()
        // The descriptors are rebuilt on every call rather than cached, and each SerialKind tells
        // the serializer whether the value is a list, a string or a nested object.
        val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
        val CONTENTDELIVERYRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contentDeliveryRules"))
        val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetName"))
        val LATEDATARULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lateDataRules"))
        val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retentionPeriod"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
        val TRIGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggers"))
        val VERSIONINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versioningConfiguration"))
        // Registers all eight field descriptors with the object descriptor that serializeStruct
        // uses for the outer JSON object.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACTIONS_DESCRIPTOR)
            field(CONTENTDELIVERYRULES_DESCRIPTOR)
            field(DATASETNAME_DESCRIPTOR)
            field(LATEDATARULES_DESCRIPTOR)
            field(RETENTIONPERIOD_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TRIGGERS_DESCRIPTOR)
            field(VERSIONINGCONFIGURATION_DESCRIPTOR)
        }
        // Each property is written only when it is not null, so a request with every property null
        // yields an empty JSON object.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Because only null is skipped, an empty actions list is still written, as an empty
            // JSON array; each element goes through its own document serializer.
            input.actions?.let { field1 -> 
                listField(ACTIONS_DESCRIPTOR) { 
                    for (el0 in field1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetActionDocument)) 
                    }
                 } 
            }
            input.contentDeliveryRules?.let { field1 -> 
                listField(CONTENTDELIVERYRULES_DESCRIPTOR) { 
                    for (el0 in field1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetContentDeliveryRuleDocument)) 
                    }
                 } 
            }
            input.datasetName?.let { field1 -> field(DATASETNAME_DESCRIPTOR, field1) }
            input.lateDataRules?.let { field1 -> 
                listField(LATEDATARULES_DESCRIPTOR) { 
                    for (el0 in field1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeLateDataRuleDocument)) 
                    }
                 } 
            }
            // Struct fields pass the serializer function directly instead of looping, producing
            // one nested JSON object.
            input.retentionPeriod?.let { field1 -> field(RETENTIONPERIOD_DESCRIPTOR, field1, ::serializeRetentionPeriodDocument) }
            input.tags?.let { field1 -> 
                listField(TAGS_DESCRIPTOR) { 
                    for (el0 in field1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument)) 
                    }
                 } 
            }
            input.triggers?.let { field1 -> 
                listField(TRIGGERS_DESCRIPTOR) { 
                    for (el0 in field1) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetTriggerDocument)) 
                    }
                 } 
            }
            input.versioningConfiguration?.let { field1 -> field(VERSIONINGCONFIGURATION_DESCRIPTOR, field1, ::serializeVersioningConfigurationDocument) }
        }
        // The bytes reflect the write order above, which follows the order of the let blocks.
        return serializer.toByteArray()
    }
