package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of information about a dataset.
 */
public class DatasetSummary private constructor(builder: Builder) {
    /**
     * A list of `DataActionSummary` objects.
     */
    public val actions: List<DatasetActionSummary>? = builder.actions

    /**
     * The time the dataset was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The name the dataset.
     */
    public val datasetName: kotlin.String? = builder.datasetName

    /**
     * The last time the dataset was updated.
     */
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime

    /**
     * The status of the dataset.
     */
    public val status: DatasetStatus? = builder.status

    /**
     * A list of triggers. A trigger causes dataset content to be populated at a specified time interval or when
     * another dataset's content is created.
     */
    public val triggers: List<DatasetTrigger>? = builder.triggers
    /**
     * Runs the block on a fresh builder, then builds; nothing is validated, so every property may
     * be null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetSummary = Builder().apply(block).build()
    }
    /**
     * Null properties print as "null"; every property is listed, even unset ones.
     */
    override fun toString(): kotlin.String = buildString {
        append("DatasetSummary(")
        append("actions=$actions,")
        append("creationTime=$creationTime,")
        append("datasetName=$datasetName,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("status=$status,")
        append("triggers=$triggers")
        append(")")
    }

    /**
     * Folds the properties in declaration order with multiplier 31, and Int overflow wraps
     * silently. Example: only datasetName = "a" (hash 97) gives 97, then 3007, 93217 and 2889727.
     */
    override fun hashCode(): kotlin.Int {
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (datasetName?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        // The status objects do not override hashCode, so they use identity hashes. A summary with
        // status set may hash differently across processes.
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (triggers?.hashCode() ?: 0)
        return result
    }

    /**
     * The lists compare by content, so separately built lists with equal elements still match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasetSummary

        if (actions != other.actions) return false
        if (creationTime != other.creationTime) return false
        if (datasetName != other.datasetName) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (status != other.status) return false
        if (triggers != other.triggers) return false

        return true
    }

    /**
     * The lists are shared, not copied, between this summary and the copy unless the block
     * replaces them.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DatasetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of `DataActionSummary` objects.
         */
        public var actions: List<DatasetActionSummary>? = null

        /**
         * The time the dataset was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name the dataset.
         */
        public var datasetName: kotlin.String? = null

        /**
         * The last time the dataset was updated.
         */
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The status of the dataset.
         */
        public var status: DatasetStatus? = null

        /**
         * A list of triggers. A trigger causes dataset content to be populated at a specified time interval or when
         * another dataset's content is created.
         */
        public var triggers: List<DatasetTrigger>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DatasetSummary) : this() {
            // Copies references only; both the builder and the source summary point at the same
            // list objects.
            this.actions = x.actions
            this.creationTime = x.creationTime
            this.datasetName = x.datasetName
            this.lastUpdateTime = x.lastUpdateTime
            this.status = x.status
            this.triggers = x.triggers
        }

        @PublishedApi
        internal fun build(): DatasetSummary = DatasetSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
