/*
 * Writes a SchemaDefinition as an object whose only member is the list `columns`. The descriptors
 * are rebuilt on every call and handed to serializeStruct, which keys each member by its JSON
 * serial name.
 */
package aws.sdk.kotlin.services.iotanalytics.serde

import aws.sdk.kotlin.services.iotanalytics.model.SchemaDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSchemaDefinitionDocument(
    serializer: Serializer,
    input: SchemaDefinition,
) {
    val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columns"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When columns is null, the key is left out entirely rather than written as an empty list.
        if (input.columns != null) {
            listField(COLUMNS_DESCRIPTOR) {
                for (el0 in input.columns) {
                    // Each column is wrapped as a serializable and handed to
                    // serializeColumnDocument, so the fields of each column follow that function's
                    // rules.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeColumnDocument))
                }
            }
        }
    }
}
