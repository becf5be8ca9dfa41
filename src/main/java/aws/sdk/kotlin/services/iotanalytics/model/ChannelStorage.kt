/*
 * Describes where one channel keeps its data, as either a customer-managed or a service-managed S3
 * setting. Both are optional, and nothing checks that exactly one is set. Instances come only from
 * the companion invoke, which applies a block to a new Builder and builds it.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where channel data is stored.
 */
public class ChannelStorage private constructor(builder: Builder) {
    public val customerManagedS3: CustomerManagedChannelS3Storage? = builder.customerManagedS3
    public val serviceManagedS3: ServiceManagedChannelS3Storage? = builder.serviceManagedS3

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChannelStorage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customerManagedS3: CustomerManagedChannelS3Storage? = null
        public var serviceManagedS3: ServiceManagedChannelS3Storage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChannelStorage = ChannelStorage(this)
    }
}
