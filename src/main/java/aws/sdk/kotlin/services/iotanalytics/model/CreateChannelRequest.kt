/*
 * Carries the inputs for creating a channel: a name, a storage choice and a retention period. None
 * of them is checked at build, so any may be sent as null. The example sets all three, with
 * service-managed storage and a 30-day retention.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the CreateChannel call.
 */
public class CreateChannelRequest private constructor(builder: Builder) {
    public val channelName: kotlin.String? = builder.channelName
    public val channelStorage: ChannelStorage? = builder.channelStorage
    public val retentionPeriod: RetentionPeriod? = builder.retentionPeriod

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateChannelRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var channelName: kotlin.String? = null
        public var channelStorage: ChannelStorage? = null
        public var retentionPeriod: RetentionPeriod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateChannelRequest = CreateChannelRequest(this)
    }
}
