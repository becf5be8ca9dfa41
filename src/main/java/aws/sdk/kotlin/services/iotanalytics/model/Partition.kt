/*
 * Holds one required attributeName as an immutable value built from a DSL block. build() rejects a
 * null name, and toString, hashCode and equals all rest on that single field.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A partition dimension defined by an attribute.
 */
public class Partition private constructor(builder: Builder) {
    public val attributeName: kotlin.String = requireNotNull(builder.attributeName) { "A non-null value must be provided for attributeName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Partition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Partition(")
        append("attributeName=$attributeName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // No null check is needed, because attributeName is non-null after construction. For
        // example, the name "a" hashes to 97.
        var result = attributeName.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Partition

        if (attributeName != other.attributeName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attributeName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Partition = Partition(this)

        /**
         * Fills a null attributeName with an empty string so that a later build() passes
         * requireNotNull. A name that is already set is kept.
         */
        internal fun correctErrors(): Builder = apply {
            if (attributeName == null) attributeName = ""
        }
    }
}
