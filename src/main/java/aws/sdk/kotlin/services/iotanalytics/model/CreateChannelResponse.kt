/*
 * Holds what a channel creation returns: the channel's ARN, its name and its retention period,
 * each nullable. The example prints all three, reading numberOfDays through a safe call because
 * retentionPeriod may be null. Like the request types, it is built through the companion invoke
 * from a Builder whose constructor is internal.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the CreateChannel call.
 */
public class CreateChannelResponse private constructor(builder: Builder) {
    public val channelArn: kotlin.String? = builder.channelArn
    public val channelName: kotlin.String? = builder.channelName
    public val retentionPeriod: RetentionPeriod? = builder.retentionPeriod

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateChannelResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var channelArn: kotlin.String? = null
        public var channelName: kotlin.String? = null
        public var retentionPeriod: RetentionPeriod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateChannelResponse = CreateChannelResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
