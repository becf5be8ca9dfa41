/*
 * An IotAnalyticsException created from a DSL block. When build() runs, the builder's message,
 * null or not, goes to the superclass constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The command caused an internal limit to be exceeded.
 */
public class LimitExceededException private constructor(builder: Builder) : IotAnalyticsException(builder.message) {
    public companion object {
        /**
         * Builds the exception but does not throw it. For example, throw LimitExceededException {
         * message = "too many" } raises it with that message.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LimitExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
