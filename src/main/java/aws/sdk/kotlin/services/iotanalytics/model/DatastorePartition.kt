/*
 * Holds one partition dimension of a data store as an immutable value built from a DSL block. The
 * companion invoke runs the block on a fresh Builder, and build() hands that builder to the
 * private constructor, which reads both fields once. Either field may be null, and toString,
 * hashCode and equals all cover both fields.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A single dimension to partition a data store.
 */
public class DatastorePartition private constructor(builder: Builder) {
    public val attributePartition: Partition? = builder.attributePartition
    public val timestampPartition: TimestampPartition? = builder.timestampPartition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatastorePartition = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DatastorePartition(")
        append("attributePartition=$attributePartition,")
        append("timestampPartition=$timestampPartition")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = attributePartition?.hashCode() ?: 0
        // Uses the usual 31-based combine with null counted as 0. For example, if
        // attributePartition is null and timestampPartition hashes to 7, the result is 31 * 0 + 7
        // = 7.
        result = 31 * result + (timestampPartition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatastorePartition

        if (attributePartition != other.attributePartition) return false
        if (timestampPartition != other.timestampPartition) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var attributePartition: Partition? = null
        public var timestampPartition: TimestampPartition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatastorePartition = DatastorePartition(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
