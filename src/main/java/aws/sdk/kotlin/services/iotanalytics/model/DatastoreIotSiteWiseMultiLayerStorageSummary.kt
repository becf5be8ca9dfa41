/*
 * Reports the storage of a data store used by IoT SiteWise, holding one nullable customer-managed
 * S3 summary. equals, hashCode and toString all defer to that single field, so the wrapper
 * compares and prints as its contents do.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the data store that you manage, which stores data used by IoT SiteWise.
 */
public class DatastoreIotSiteWiseMultiLayerStorageSummary private constructor(builder: Builder) {
    public val customerManagedS3Storage: IotSiteWiseCustomerManagedDatastoreS3StorageSummary? = builder.customerManagedS3Storage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatastoreIotSiteWiseMultiLayerStorageSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DatastoreIotSiteWiseMultiLayerStorageSummary(")
        // The nested value's own toString is embedded here, or "null" when the field is unset.
        append("customerManagedS3Storage=$customerManagedS3Storage")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With the field null the hash is 0; otherwise it is exactly the nested summary's own
        // hash.
        var result = customerManagedS3Storage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatastoreIotSiteWiseMultiLayerStorageSummary

        // This uses the nested type's equals, so how deep the comparison goes depends on that
        // type.
        if (customerManagedS3Storage != other.customerManagedS3Storage) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var customerManagedS3Storage: IotSiteWiseCustomerManagedDatastoreS3StorageSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatastoreIotSiteWiseMultiLayerStorageSummary = DatastoreIotSiteWiseMultiLayerStorageSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
