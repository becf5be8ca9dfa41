/*
 * Wraps the target for delivered dataset contents, which here can only be an S3 destination
 * configuration. That single field is optional and unchecked, so a destination built with an empty
 * block is valid.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The destination to which dataset contents are delivered.
 */
public class DatasetContentDeliveryDestination private constructor(builder: Builder) {
    public val s3DestinationConfiguration: S3DestinationConfiguration? = builder.s3DestinationConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetContentDeliveryDestination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3DestinationConfiguration: S3DestinationConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatasetContentDeliveryDestination = DatasetContentDeliveryDestination(this)
    }
}
