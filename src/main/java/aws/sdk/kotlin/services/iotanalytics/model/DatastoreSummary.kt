package aws.sdk.kotlin.services.iotanalytics.model

/**
 * A summary of information about a data store.
 */
class DatastoreSummary private constructor(builder: Builder) {
    /**
     * When the data store was created.
     */
    val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The name of the data store.
     */
    val datastoreName: kotlin.String? = builder.datastoreName

    /**
     * Contains information about the partition dimensions in a data store.
     */
    val datastorePartitions: aws.sdk.kotlin.services.iotanalytics.model.DatastorePartitions? = builder.datastorePartitions

    /**
     * Where data in a data store is stored. You can choose [serviceManagedS3] storage, [customerManagedS3] storage, or [iotSiteWiseMultiLayerStorage] storage.
     */
    val datastoreStorage: aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary? = builder.datastoreStorage

    /**
     * The file format of the data in the data store.
     */
    val fileFormatType: aws.sdk.kotlin.services.iotanalytics.model.FileFormatType? = builder.fileFormatType

    /**
     * The last time that data was added to the data store.
     */
    val lastMessageArrivalTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastMessageArrivalTime

    /**
     * When the data store was last updated.
     */
    val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime

    /**
     * The status of the data store.
     */
    val status: aws.sdk.kotlin.services.iotanalytics.model.DatastoreStatus? = builder.status

    companion object {
        /**
         * Entry point for DatastoreSummary { ... }. The block runs against a new builder, and
         * build() wraps the builder's current values. Any field the block leaves untouched stays
         * null.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary = Builder().apply(block).build()
    }

    /**
     * Lists all eight fields in declaration order. Null fields print as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("DatastoreSummary(")
        append("creationTime=$creationTime,")
        append("datastoreName=$datastoreName,")
        append("datastorePartitions=$datastorePartitions,")
        append("datastoreStorage=$datastoreStorage,")
        append("fileFormatType=$fileFormatType,")
        append("lastMessageArrivalTime=$lastMessageArrivalTime,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("status=$status")
        append(")")
    }

    /**
     * Folds the eight nullable fields with multiplier 31, counting null as 0. For example, with
     * only creationTime set, the result is creationTime.hashCode() * 31^7 with Int wraparound. The
     * field set must match equals so that equal summaries hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (datastoreName?.hashCode() ?: 0)
        result = 31 * result + (datastorePartitions?.hashCode() ?: 0)
        result = 31 * result + (datastoreStorage?.hashCode() ?: 0)
        result = 31 * result + (fileFormatType?.hashCode() ?: 0)
        result = 31 * result + (lastMessageArrivalTime?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly this runtime class can compare equal. The cast below relies on
        // this check.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary

        if (creationTime != other.creationTime) return false
        if (datastoreName != other.datastoreName) return false
        if (datastorePartitions != other.datastorePartitions) return false
        if (datastoreStorage != other.datastoreStorage) return false
        if (fileFormatType != other.fileFormatType) return false
        if (lastMessageArrivalTime != other.lastMessageArrivalTime) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (status != other.status) return false

        return true
    }

    /**
     * This is a shallow copy. datastorePartitions and datastoreStorage are shared with the
     * original rather than rebuilt, and only the fields set in the block differ.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * When the data store was created.
         */
        var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The name of the data store.
         */
        var datastoreName: kotlin.String? = null

        /**
         * Contains information about the partition dimensions in a data store.
         */
        var datastorePartitions: aws.sdk.kotlin.services.iotanalytics.model.DatastorePartitions? = null

        /**
         * Where data in a data store is stored. You can choose [serviceManagedS3] storage, [customerManagedS3] storage, or [iotSiteWiseMultiLayerStorage] storage.
         */
        var datastoreStorage: aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary? = null

        /**
         * The file format of the data in the data store.
         */
        var fileFormatType: aws.sdk.kotlin.services.iotanalytics.model.FileFormatType? = null

        /**
         * The last time that data was added to the data store.
         */
        var lastMessageArrivalTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * When the data store was last updated.
         */
        var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The status of the data store.
         */
        var status: aws.sdk.kotlin.services.iotanalytics.model.DatastoreStatus? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing summary for copy. Every field, including nulls, is
        // carried over.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary) : this() {
            creationTime = x.creationTime
            datastoreName = x.datastoreName
            datastorePartitions = x.datastorePartitions
            datastoreStorage = x.datastoreStorage
            fileFormatType = x.fileFormatType
            lastMessageArrivalTime = x.lastMessageArrivalTime
            lastUpdateTime = x.lastUpdateTime
            status = x.status
        }

        // Hands the builder to the private constructor, which reads each field once. Later changes
        // to the builder do not affect the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary = aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary(this)

        /**
         * Contains information about the partition dimensions in a data store.
         */
        inline fun datastorePartitions(block: aws.sdk.kotlin.services.iotanalytics.model.DatastorePartitions.Builder.() -> kotlin.Unit) { datastorePartitions = awsSdkKotlinServicesIotAnalyticsModelDatastorePartitionsDslBuilderRef.invoke(block) }

        /**
         * Where data in a data store is stored. You can choose [serviceManagedS3] storage, [customerManagedS3] storage, or [iotSiteWiseMultiLayerStorage] storage.
         */
        inline fun datastoreStorage(block: aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary.Builder.() -> kotlin.Unit) { datastoreStorage = awsSdkKotlinServicesIotAnalyticsModelDatastoreStorageSummaryDslBuilderRef.invoke(block) }

        // No checks or defaults are applied, and the builder is returned as is. A summary with
        // every field null is therefore accepted.
        internal fun correctErrors(): aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary.Builder {
            
            
            return this
        }
    }
}

// Companion references used by the DatastoreSummary builder DSL functions.
@PublishedApi
internal val awsSdkKotlinServicesIotAnalyticsModelDatastorePartitionsDslBuilderRef: DatastorePartitions.Companion = DatastorePartitions

/**
 * Lets the inline datastoreStorage builder function reach the DatastoreStorageSummary companion,
 * which builds the nested value.
 */
@PublishedApi
internal val awsSdkKotlinServicesIotAnalyticsModelDatastoreStorageSummaryDslBuilderRef: DatastoreStorageSummary.Companion = DatastoreStorageSummary
