package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the data store that you manage, which stores data used by IoT SiteWise.
 */
public class IotSiteWiseCustomerManagedDatastoreS3StorageSummary private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val keyPrefix: kotlin.String? = builder.keyPrefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IotSiteWiseCustomerManagedDatastoreS3StorageSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var keyPrefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IotSiteWiseCustomerManagedDatastoreS3StorageSummary = IotSiteWiseCustomerManagedDatastoreS3StorageSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
