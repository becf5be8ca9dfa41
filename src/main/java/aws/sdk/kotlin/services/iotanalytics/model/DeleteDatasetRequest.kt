/*
 * Carries the name of the dataset to delete, built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteDataset call.
 */
public class DeleteDatasetRequest private constructor(builder: Builder) {
    public val datasetName: kotlin.String? = builder.datasetName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDatasetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes the builder to the private constructor, which reads datasetName once. A null name
         * is accepted here.
         */
        @PublishedApi
        internal fun build(): DeleteDatasetRequest = DeleteDatasetRequest(this)
    }
}
