/*
 * Holds a list of DatasetSummary items and a nextToken, built by running a DSL block on a Builder.
 * Neither field is required.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListDatasets call.
 */
public class ListDatasetsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are different values, and build() accepts either, so callers must
     * handle both.
     */
    public val datasetSummaries: List<DatasetSummary>? = builder.datasetSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDatasetsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetSummaries: List<DatasetSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads both fields once from the builder.
         */
        @PublishedApi
        internal fun build(): ListDatasetsResponse = ListDatasetsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
