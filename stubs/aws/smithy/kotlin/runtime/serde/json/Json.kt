// Stand-in for the runtime library's JSON serde: the real runtime is not used by this project, so
// this small replacement streams JSON through jackson-core with the members the client calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public data class JsonSerialName(public val name: String) : FieldTrait

private val jsonFactory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct(): Unit = generator.writeEndObject()

    /**
     * This stub writes only String, Int, Boolean, Double and nested values, while the runtime
     * library's struct serializer also takes other types such as Long and Instant.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Double): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}

/**
 * Reads one JSON document. Each read leaves the parser on the last token of the value it read, so
 * nested document deserializers share this one instance. Fields whose value is null are skipped.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = jsonFactory.createParser(payload)

    private fun expect(token: JsonToken) {
        if (parser.currentToken() == null) parser.nextToken()
        check(parser.currentToken() == token) { "expected $token but found ${parser.currentToken()}" }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return Fields(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return Elements()
    }

    override fun deserializeString(): String {
        check(parser.currentToken().isScalarValue) { "expected a string but found ${parser.currentToken()}" }
        return parser.text
    }

    override fun deserializeInt(): Int = parser.intValue
    override fun deserializeBoolean(): Boolean = parser.booleanValue

    /**
     * This stub reads only ISO 8601 and epoch-seconds timestamps, while the runtime library also
     * reads RFC 5322 dates.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> Instant.fromEpochSeconds(parser.decimalValue)
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(parser.text)
    }

    override fun deserializeNull(): Nothing? {
        check(parser.currentToken() == JsonToken.VALUE_NULL) { "expected null but found ${parser.currentToken()}" }
        return null
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val name = parser.currentName()
                if (parser.nextToken() == JsonToken.VALUE_NULL) continue
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
            }
            return null
        }

        override fun skipValue() {
            parser.skipChildren()
        }
    }

    private inner class Elements : Deserializer.ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY
        override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL
    }
}
