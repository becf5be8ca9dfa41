package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dataset trigger is either a *schedule* trigger (a dataset is criated on a time basis) or a *dataset* trigger
 * (a dataset is created when another dataset's contents are created).
 */
public class DatasetTrigger private constructor(builder: Builder) {
    /**
     * Information about the dataset whose content generation triggers the new dataset content generation.
     */
    public val dataset: TriggeringDataset? = builder.dataset

    /**
     * The `Schedule` to trigger on.
     */
    public val schedule: Schedule? = builder.schedule
    /**
     * Building does not check that exactly one of dataset or schedule is set. Both or neither may
     * be present.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetTrigger = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("DatasetTrigger(")
        append("dataset=$dataset,")
        append("schedule=$schedule")
        append(")")
    }

    /**
     * A null property adds 0. Example: both properties null gives 0, and only schedule set gives
     * its own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = dataset?.hashCode() ?: 0
        result = 31 * result + (schedule?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only two DatasetTrigger instances can be equal.
        if (other == null || this::class != other::class) return false

        other as DatasetTrigger

        if (dataset != other.dataset) return false
        if (schedule != other.schedule) return false

        return true
    }

    /**
     * A copy keeps the same TriggeringDataset and Schedule objects unless the block replaces them.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DatasetTrigger = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Information about the dataset whose content generation triggers the new dataset content generation.
         */
        public var dataset: TriggeringDataset? = null

        /**
         * The `Schedule` to trigger on.
         */
        public var schedule: Schedule? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DatasetTrigger) : this() {
            this.dataset = x.dataset
            this.schedule = x.schedule
        }

        @PublishedApi
        internal fun build(): DatasetTrigger = DatasetTrigger(this)

        internal fun correctErrors(): Builder = apply {
        }

        /**
         * The dataset whose content creation triggers the creation of this dataset's contents
         */
        public inline fun dataset(block: TriggeringDataset.Builder.() -> kotlin.Unit) {
            // Replaces any dataset set earlier; values from the previous object are not merged in.
            this.dataset = TriggeringDataset(block)
        }

        /**
         * The Schedule when the trigger is initiated.
         */
        public inline fun schedule(block: Schedule.Builder.() -> kotlin.Unit) {
            // Replaces any schedule set earlier with a newly built one; nothing is merged.
            this.schedule = Schedule(block)
        }
    }
}
