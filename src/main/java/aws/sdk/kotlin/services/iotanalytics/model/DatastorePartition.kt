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
