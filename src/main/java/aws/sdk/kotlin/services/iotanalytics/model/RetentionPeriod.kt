/*
 * Holds an optional numberOfDays and an unlimited flag, built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How long, in days, message data is kept.
 */
public class RetentionPeriod private constructor(builder: Builder) {
    public val numberOfDays: kotlin.Int? = builder.numberOfDays
    public val unlimited: kotlin.Boolean = builder.unlimited

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RetentionPeriod = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var numberOfDays: kotlin.Int? = null
        /**
         * Non-nullable with a default of false, so RetentionPeriod { } builds with unlimited false
         * and numberOfDays null. Both fields may also be set together without error.
         */
        public var unlimited: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetentionPeriod = RetentionPeriod(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
