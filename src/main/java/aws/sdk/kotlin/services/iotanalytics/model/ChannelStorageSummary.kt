/*
 * Reports which storage a listed channel uses, holding a nullable summary for the customer-managed
 * kind and one for the service-managed kind. The companion invoke applies a block to a new Builder
 * and builds it. The builder's constructor and build are internal but marked PublishedApi, so the
 * public inline invoke can call them from other modules.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where channel data is stored.
 */
public class ChannelStorageSummary private constructor(builder: Builder) {
    public val customerManagedS3: CustomerManagedChannelS3StorageSummary? = builder.customerManagedS3
    public val serviceManagedS3: ServiceManagedChannelS3StorageSummary? = builder.serviceManagedS3

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChannelStorageSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customerManagedS3: CustomerManagedChannelS3StorageSummary? = null
        public var serviceManagedS3: ServiceManagedChannelS3StorageSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChannelStorageSummary = ChannelStorageSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
