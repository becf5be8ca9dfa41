/*
 * Wraps an optional list of DatastorePartition values. It is built by running a DSL block on a
 * Builder and passing the builder to the private constructor. Equality and hashing delegate to the
 * list, so two instances whose lists hold equal items in the same order are equal.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the partition dimensions in a data store.
 */
public class DatastorePartitions private constructor(builder: Builder) {
    public val partitions: List<DatastorePartition>? = builder.partitions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatastorePartitions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DatastorePartitions(")
        append("partitions=$partitions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0. An empty list hashes to 1, as the List contract requires, so
        // null and empty give different results.
        var result = partitions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatastorePartitions

        if (partitions != other.partitions) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var partitions: List<DatastorePartition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatastorePartitions = DatastorePartitions(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
