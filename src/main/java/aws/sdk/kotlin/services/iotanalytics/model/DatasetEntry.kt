/*
 * Holds an immutable pair of optional strings, a data URI and an entry name, built only through
 * the nested Builder. Callers create one with the companion invoke, which runs a configuration
 * block on a fresh Builder and then calls build. copy seeds a Builder from an existing instance,
 * so the block changes only the fields it sets. Equality, hashing and the string form all use both
 * fields.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The reference to a dataset entry.
 */
public class DatasetEntry private constructor(builder: Builder) {
    /**
     * The pre-signed URI of a specific dataset entry.
     */
    public val dataUri: kotlin.String? = builder.dataUri

    /**
     * The name of the dataset item.
     */
    public val entryName: kotlin.String? = builder.entryName
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetEntry = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DatasetEntry(")
        append("dataUri=$dataUri,")
        append("entryName=$entryName")
        append(")")
    }

    /**
     * Starts from the dataUri hash and folds in entryName with multiplier 31, so an entry with
     * both fields null hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataUri?.hashCode() ?: 0
        result = 31 * result + (entryName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasetEntry

        if (dataUri != other.dataUri) return false
        if (entryName != other.entryName) return false

        return true
    }

    /**
     * With the default empty block, returns a new instance equal to this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DatasetEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The pre-signed URI of a specific dataset entry.
         */
        public var dataUri: kotlin.String? = null

        /**
         * The name of the dataset item.
         */
        public var entryName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DatasetEntry) : this() {
            this.dataUri = x.dataUri
            this.entryName = x.entryName
        }

        @PublishedApi
        internal fun build(): DatasetEntry = DatasetEntry(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
