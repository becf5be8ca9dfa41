/*
 * An IotAnalyticsException made from a DSL block: invoke fills a Builder, and build() passes its
 * message to the superclass constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was not valid.
 */
public class InvalidRequestException private constructor(builder: Builder) : IotAnalyticsException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidRequestException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * May stay null. The value is read only when build() runs, so setting it afterwards has no
         * effect on an exception already built.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidRequestException = InvalidRequestException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
