@file:JvmName("DatasetKt")

package aws.sdk.kotlin.services.iotanalytics.model

// Companion references used by the nested DSL builder functions.
internal val awsSdkKotlinServicesIotAnalyticsModelRetentionPeriodDslBuilderRef: RetentionPeriod.Companion = RetentionPeriod.Companion

/**
 * Like the one above, this holds the companion singleton itself, not a new object.
 */
internal val awsSdkKotlinServicesIotAnalyticsModelVersioningConfigurationDslBuilderRef: VersioningConfiguration.Companion = VersioningConfiguration.Companion
