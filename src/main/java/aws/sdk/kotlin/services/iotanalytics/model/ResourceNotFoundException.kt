/*
 * An IotAnalyticsException made from a DSL block. build() passes the builder's message, null
 * allowed, to the superclass constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource with the specified name could not be found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : IotAnalyticsException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Read once when build() runs, so assigning it afterwards does not change an exception
         * already built.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
