@file:JvmName("DatastoreSummaryKt")

package aws.sdk.kotlin.services.iotanalytics.model

// Companion references used by the DatastoreSummary builder DSL functions.
@PublishedApi
internal val awsSdkKotlinServicesIotAnalyticsModelDatastorePartitionsDslBuilderRef: DatastorePartitions.Companion = DatastorePartitions

/**
 * Lets the inline datastoreStorage builder function reach the DatastoreStorageSummary companion,
 * which builds the nested value.
 */
@PublishedApi
internal val awsSdkKotlinServicesIotAnalyticsModelDatastoreStorageSummaryDslBuilderRef: DatastoreStorageSummary.Companion = DatastoreStorageSummary
