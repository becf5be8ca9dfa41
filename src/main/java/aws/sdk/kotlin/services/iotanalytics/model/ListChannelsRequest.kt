/*
 * Carries optional maxResults and nextToken values, built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ListChannels call.
 */
public class ListChannelsRequest private constructor(builder: Builder) {
    /**
     * Nullable and unchecked here: no range is enforced, so 0 or a negative count reaches the
     * request unchanged.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListChannelsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListChannelsRequest = ListChannelsRequest(this)
    }
}
