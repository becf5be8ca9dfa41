/*
 * Names the dataset whose content generation triggers another, with a required name and
 * value-based toString, hashCode and equals over that one field.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the dataset whose content generation triggers the new dataset content generation.
 */
public class TriggeringDataset private constructor(builder: Builder) {
    /**
     * A null name makes construction throw IllegalArgumentException unless correctErrors ran
     * first.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TriggeringDataset = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TriggeringDataset(")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equal names give equal hashes, matching equals below.
        var result = name.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TriggeringDataset

        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TriggeringDataset = TriggeringDataset(this)

        internal fun correctErrors(): Builder = apply {
            // Substitutes an empty string for a missing name so a later build() succeeds instead
            // of throwing.
            if (name == null) name = ""
        }
    }
}
