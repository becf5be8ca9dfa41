/*
 * Gathers the inputs for creating a dataset: its name, actions, triggers, delivery rules,
 * retention, versioning, tags and late-data rules. None of these eight fields is checked when
 * build runs, so the request itself never fails to build. Required fields are enforced one level
 * down instead. A ContainerDatasetAction without image, or a DatasetContentDeliveryRule without
 * destination, throws IllegalArgumentException while that element is built, before this request
 * exists. List fields keep the references they are given.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CreateDataset call.
 */
public class CreateDatasetRequest private constructor(builder: Builder) {
    public val datasetName: kotlin.String? = builder.datasetName
    public val actions: List<DatasetAction>? = builder.actions
    public val triggers: List<DatasetTrigger>? = builder.triggers
    public val contentDeliveryRules: List<DatasetContentDeliveryRule>? = builder.contentDeliveryRules
    public val retentionPeriod: RetentionPeriod? = builder.retentionPeriod
    public val versioningConfiguration: VersioningConfiguration? = builder.versioningConfiguration
    public val tags: List<Tag>? = builder.tags
    public val lateDataRules: List<LateDataRule>? = builder.lateDataRules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDatasetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetName: kotlin.String? = null
        public var actions: List<DatasetAction>? = null
        public var triggers: List<DatasetTrigger>? = null
        public var contentDeliveryRules: List<DatasetContentDeliveryRule>? = null
        public var retentionPeriod: RetentionPeriod? = null
        public var versioningConfiguration: VersioningConfiguration? = null
        public var tags: List<Tag>? = null
        public var lateDataRules: List<LateDataRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDatasetRequest = CreateDatasetRequest(this)
    }
}
