package aws.sdk.kotlin.services.iotanalytics.model

/**
 * Where data in a data store is stored. You can choose [serviceManagedS3] storage, [customerManagedS3] storage, or [iotSiteWiseMultiLayerStorage] storage.
 */
class DatastoreStorageSummary private constructor(builder: Builder) {
    /**
     * Used to store data in an Amazon S3 bucket that you manage.
     */
    val customerManagedS3: CustomerManagedDatastoreS3StorageSummary? = builder.customerManagedS3

    /**
     * Used to store data in IoT SiteWise multi-layer (warm and cold) storage.
     */
    val iotSiteWiseMultiLayerStorage: DatastoreIotSiteWiseMultiLayerStorageSummary? = builder.iotSiteWiseMultiLayerStorage

    /**
     * Used to store data in an Amazon S3 bucket managed by the AWS IoT Analytics service.
     */
    val serviceManagedS3: ServiceManagedDatastoreS3StorageSummary? = builder.serviceManagedS3

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DatastoreStorageSummary(")
        append("customerManagedS3=$customerManagedS3,")
        append("iotSiteWiseMultiLayerStorage=$iotSiteWiseMultiLayerStorage,")
        append("serviceManagedS3=$serviceManagedS3")
        append(")")
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hashes. A null
     * field adds 0. When fields change, keep this list in step with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = customerManagedS3?.hashCode() ?: 0
        result = 31 * result + (iotSiteWiseMultiLayerStorage?.hashCode() ?: 0)
        result = 31 * result + (serviceManagedS3?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly the same runtime class can compare equal. The cast below
        // relies on this check.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary

        if (customerManagedS3 != other.customerManagedS3) return false
        if (iotSiteWiseMultiLayerStorage != other.iotSiteWiseMultiLayerStorage) return false
        if (serviceManagedS3 != other.serviceManagedS3) return false

        return true
    }

    /**
     * Starts from a builder holding this object's field references, so nested summaries are shared
     * rather than duplicated. The block then overrides only the fields it sets. With the default
     * empty block, the result equals this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Used to store data in an Amazon S3 bucket that you manage.
         */
        var customerManagedS3: aws.sdk.kotlin.services.iotanalytics.model.CustomerManagedDatastoreS3StorageSummary? = null

        /**
         * Used to store data in IoT SiteWise multi-layer (warm and cold) storage.
         */
        var iotSiteWiseMultiLayerStorage: aws.sdk.kotlin.services.iotanalytics.model.DatastoreIotSiteWiseMultiLayerStorageSummary? = null

        /**
         * Used to store data in an Amazon S3 bucket managed by the AWS IoT Analytics service.
         */
        var serviceManagedS3: aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedDatastoreS3StorageSummary? = null

        @PublishedApi
        internal constructor()

        // Carries each field reference over as is, including nulls. Used by copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary) : this() {
            customerManagedS3 = x.customerManagedS3
            iotSiteWiseMultiLayerStorage = x.iotSiteWiseMultiLayerStorage
            serviceManagedS3 = x.serviceManagedS3
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary = aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary(this)

        /**
         * Used to store data in an Amazon S3 bucket that you manage.
         */
        inline fun customerManagedS3(block: aws.sdk.kotlin.services.iotanalytics.model.CustomerManagedDatastoreS3StorageSummary.Builder.() -> kotlin.Unit) { customerManagedS3 = awsSdkKotlinServicesIotAnalyticsModelCustomerManagedDatastoreS3StorageSummaryDslBuilderRef.invoke(block) }

        /**
         * Used to store data in IoT SiteWise multi-layer (warm and cold) storage.
         */
        inline fun iotSiteWiseMultiLayerStorage(block: aws.sdk.kotlin.services.iotanalytics.model.DatastoreIotSiteWiseMultiLayerStorageSummary.Builder.() -> kotlin.Unit) { iotSiteWiseMultiLayerStorage = awsSdkKotlinServicesIotAnalyticsModelDatastoreIotSiteWiseMultiLayerStorageSummaryDslBuilderRef.invoke(block) }

        /**
         * Used to store data in an Amazon S3 bucket managed by the AWS IoT Analytics service.
         */
        inline fun serviceManagedS3(block: aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedDatastoreS3StorageSummary.Builder.() -> kotlin.Unit) { serviceManagedS3 = awsSdkKotlinServicesIotAnalyticsModelServiceManagedDatastoreS3StorageSummaryDslBuilderRef.invoke(block) }

        // Returns this builder unchanged. No field is required or defaulted, and nothing here
        // stops more than one storage kind from being set at once.
        internal fun correctErrors(): aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary.Builder {

            return this
        }
    }
}

// Companion references used by the DatastoreStorageSummary builder DSL functions.
@PublishedApi
internal val awsSdkKotlinServicesIotAnalyticsModelCustomerManagedDatastoreS3StorageSummaryDslBuilderRef: CustomerManagedDatastoreS3StorageSummary.Companion = CustomerManagedDatastoreS3StorageSummary

@PublishedApi
internal val awsSdkKotlinServicesIotAnalyticsModelDatastoreIotSiteWiseMultiLayerStorageSummaryDslBuilderRef: DatastoreIotSiteWiseMultiLayerStorageSummary.Companion = DatastoreIotSiteWiseMultiLayerStorageSummary

@PublishedApi
internal val awsSdkKotlinServicesIotAnalyticsModelServiceManagedDatastoreS3StorageSummaryDslBuilderRef: ServiceManagedDatastoreS3StorageSummary.Companion = ServiceManagedDatastoreS3StorageSummary
