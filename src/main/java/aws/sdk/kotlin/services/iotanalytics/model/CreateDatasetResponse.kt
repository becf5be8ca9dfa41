/*
 * Holds what a dataset creation returns: its ARN, name and retention period, all nullable. The
 * example prints the name and ARN, and a field left unset shows as "null" in that output. The
 * companion invoke applies a block to a new Builder and builds the response from it.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the CreateDataset call.
 */
public class CreateDatasetResponse private constructor(builder: Builder) {
    public val datasetArn: kotlin.String? = builder.datasetArn
    public val datasetName: kotlin.String? = builder.datasetName
    public val retentionPeriod: RetentionPeriod? = builder.retentionPeriod

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDatasetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetArn: kotlin.String? = null
        public var datasetName: kotlin.String? = null
        public var retentionPeriod: RetentionPeriod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDatasetResponse = CreateDatasetResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
