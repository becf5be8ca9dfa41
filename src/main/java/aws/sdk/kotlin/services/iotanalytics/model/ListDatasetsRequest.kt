/*
 * Carries optional maxResults and nextToken values, built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ListDatasets call.
 */
public class ListDatasetsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDatasetsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Both fields default to null, so ListDatasetsRequest { } builds a request with neither
         * value set.
         */
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * No field is required, so this never throws.
         */
        @PublishedApi
        internal fun build(): ListDatasetsRequest = ListDatasetsRequest(this)
    }
}
