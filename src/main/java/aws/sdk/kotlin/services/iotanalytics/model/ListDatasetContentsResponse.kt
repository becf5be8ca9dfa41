/*
 * Holds a list of DatasetContentSummary items and a nextToken, built by running a DSL block on a
 * Builder. Both fields may be null.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListDatasetContents call.
 */
public class ListDatasetContentsResponse private constructor(builder: Builder) {
    public val datasetContentSummaries: List<DatasetContentSummary>? = builder.datasetContentSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDatasetContentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetContentSummaries: List<DatasetContentSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads both builder fields once, so a later assignment on the builder does not change the
         * response.
         */
        @PublishedApi
        internal fun build(): ListDatasetContentsResponse = ListDatasetContentsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
