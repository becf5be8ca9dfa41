/*
 * Describes a partition dimension by a required attribute name and an optional timestamp format,
 * with value-based toString, hashCode and equals over both. A caller that runs correctErrors
 * before build gets an empty string for a missing attributeName instead of a requireNotNull
 * failure.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A partition dimension defined by a timestamp attribute.
 */
public class TimestampPartition private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException if still null at build time; correctErrors provides the
     * fallback.
     */
    public val attributeName: kotlin.String = requireNotNull(builder.attributeName) { "A non-null value must be provided for attributeName" }
    public val timestampFormat: kotlin.String? = builder.timestampFormat

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimestampPartition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TimestampPartition(")
        append("attributeName=$attributeName,")
        append("timestampFormat=$timestampFormat")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributeName.hashCode()
        // Standard 31-multiplier combination: with timestampFormat null the result is just 31
        // times the attributeName hash.
        result = 31 * result + (timestampFormat?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimestampPartition

        if (attributeName != other.attributeName) return false
        if (timestampFormat != other.timestampFormat) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attributeName: kotlin.String? = null
        public var timestampFormat: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimestampPartition = TimestampPartition(this)

        internal fun correctErrors(): Builder = apply {
            // Only has an effect if it runs before build(): it replaces a null attributeName with
            // an empty string so the constructor's requireNotNull passes.
            if (attributeName == null) attributeName = ""
        }
    }
}
