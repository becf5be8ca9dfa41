/*
 * Holds a list of ChannelSummary items and a nextToken string, built by running a DSL block on a
 * Builder. Both may be null.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListChannels call.
 */
public class ListChannelsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list are distinct values here. With no equals override, two responses
     * compare by identity, not by their lists.
     */
    public val channelSummaries: List<ChannelSummary>? = builder.channelSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListChannelsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var channelSummaries: List<ChannelSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListChannelsResponse = ListChannelsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
