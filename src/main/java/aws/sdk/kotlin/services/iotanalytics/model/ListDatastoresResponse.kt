/*
 * Holds a list of DatastoreSummary items and a nextToken, built by running a DSL block on a
 * Builder. Both may be null.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListDatastores call.
 */
public class ListDatastoresResponse private constructor(builder: Builder) {
    /**
     * With no equals override, two responses that hold equal lists are still unequal unless they
     * are the same instance.
     */
    public val datastoreSummaries: List<DatastoreSummary>? = builder.datastoreSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListDatastoresResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datastoreSummaries: List<DatastoreSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDatastoresResponse = ListDatastoresResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
