/*
 * Pairs an optional entry name with a delivery destination. destination is checked when build
 * runs, so leaving it unset makes the companion invoke throw IllegalArgumentException. An empty
 * DatasetContentDeliveryDestination still passes, since only a null value is rejected.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When dataset contents are created, they are delivered to the destination specified here.
 */
public class DatasetContentDeliveryRule private constructor(builder: Builder) {
    public val entryName: kotlin.String? = builder.entryName
    public val destination: DatasetContentDeliveryDestination = requireNotNull(builder.destination) { "A non-null value must be provided for destination" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetContentDeliveryRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var entryName: kotlin.String? = null
        public var destination: DatasetContentDeliveryDestination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatasetContentDeliveryRule = DatasetContentDeliveryRule(this)
    }
}
