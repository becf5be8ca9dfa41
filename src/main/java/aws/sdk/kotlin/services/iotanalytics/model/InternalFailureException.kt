/*
 * An IotAnalyticsException built from a DSL block. When build() runs, the builder's message, which
 * may be null, is passed once to the superclass constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * There was an internal failure.
 */
public class InternalFailureException private constructor(builder: Builder) : IotAnalyticsException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalFailureException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Returns the exception without throwing it, so callers must throw the result themselves.
         */
        @PublishedApi
        internal fun build(): InternalFailureException = InternalFailureException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
