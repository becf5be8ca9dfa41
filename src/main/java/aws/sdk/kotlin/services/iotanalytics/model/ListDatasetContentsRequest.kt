/*
 * Carries a dataset name, maxResults, nextToken and two optional Instant bounds, built by running
 * a DSL block on a Builder. build() checks none of the five fields.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ListDatasetContents call.
 */
public class ListDatasetContentsRequest private constructor(builder: Builder) {
    public val datasetName: kotlin.String? = builder.datasetName
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The two Instants are independent: nothing here compares scheduledOnOrAfter with
     * scheduledBefore, and either may be set without the other.
     */
    public val scheduledOnOrAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.scheduledOnOrAfter
    public val scheduledBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.scheduledBefore

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDatasetContentsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetName: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var scheduledOnOrAfter: aws.smithy.kotlin.runtime.time.Instant? = null
        public var scheduledBefore: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads all five builder fields once into the new request, so changing the builder
         * afterwards leaves the request as built.
         */
        @PublishedApi
        internal fun build(): ListDatasetContentsRequest = ListDatasetContentsRequest(this)
    }
}
