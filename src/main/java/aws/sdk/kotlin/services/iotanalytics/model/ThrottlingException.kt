/*
 * Exception for a throttled request, created through the Builder DSL; the builder's optional
 * message goes straight to the IotAnalyticsException base constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was denied due to request throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : IotAnalyticsException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ThrottlingException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        /**
         * No fields need repair, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
