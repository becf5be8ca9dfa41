/*
 * An IotAnalyticsException built from a DSL block. When build() runs, the builder's message, which
 * may be null, goes to the superclass constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource with the same name already exists.
 */
public class ResourceAlreadyExistsException private constructor(builder: Builder) : IotAnalyticsException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceAlreadyExistsException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Creates the exception without throwing it. Because it is a subclass of
         * IotAnalyticsException, it can be caught through that base type.
         */
        @PublishedApi
        internal fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
