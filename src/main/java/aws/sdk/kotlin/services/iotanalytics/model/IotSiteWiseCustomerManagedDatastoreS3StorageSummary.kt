/*
 * Holds an optional bucket name and key prefix as an immutable value built from a DSL block. The
 * private constructor reads both fields from the Builder once. toString, hashCode and equals each
 * cover both fields, so instances with equal strings behave the same as map keys.
 */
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

    override fun toString(): kotlin.String = buildString {
        append("IotSiteWiseCustomerManagedDatastoreS3StorageSummary(")
        append("bucket=$bucket,")
        append("keyPrefix=$keyPrefix")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = bucket?.hashCode() ?: 0
        // For example, bucket "b" hashes to 98 and a null keyPrefix adds 0, giving 31 * 98 + 0 =
        // 3038.
        result = 31 * result + (keyPrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so null or an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as IotSiteWiseCustomerManagedDatastoreS3StorageSummary

        if (bucket != other.bucket) return false
        if (keyPrefix != other.keyPrefix) return false

        return true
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
