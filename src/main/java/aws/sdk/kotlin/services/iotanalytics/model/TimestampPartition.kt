package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A partition dimension defined by a timestamp attribute.
 */
public class TimestampPartition private constructor(builder: Builder) {
    public val attributeName: kotlin.String = requireNotNull(builder.attributeName) { "A non-null value must be provided for attributeName" }
    public val timestampFormat: kotlin.String? = builder.timestampFormat

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimestampPartition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attributeName: kotlin.String? = null
        public var timestampFormat: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TimestampPartition = TimestampPartition(this)

        internal fun correctErrors(): Builder = apply {
            if (attributeName == null) attributeName = ""
        }
    }
}
