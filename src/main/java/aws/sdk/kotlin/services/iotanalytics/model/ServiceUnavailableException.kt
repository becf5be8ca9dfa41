/*
 * Exception raised when the service is temporarily unavailable, built through the Builder DSL; its
 * only datum, message, is handed to the IotAnalyticsException base constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service is temporarily unavailable.
 */
public class ServiceUnavailableException private constructor(builder: Builder) : IotAnalyticsException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * May stay null, in which case the base class receives a null message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
