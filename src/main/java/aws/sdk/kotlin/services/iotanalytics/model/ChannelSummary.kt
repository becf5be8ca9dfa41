/*
 * Carries one channel entry from a channel listing: its name, a storage summary, and its creation
 * and last-update times. Every field is nullable and copied from the Builder once, at
 * construction. Any field left unset stays null instead of failing, and the example prints such a
 * creation time as "null".
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of information about a channel.
 */
public class ChannelSummary private constructor(builder: Builder) {
    public val channelName: kotlin.String? = builder.channelName
    public val channelStorage: ChannelStorageSummary? = builder.channelStorage
    /**
     * This is an Instant from the smithy runtime, not java.time.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChannelSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var channelName: kotlin.String? = null
        public var channelStorage: ChannelStorageSummary? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChannelSummary = ChannelSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
