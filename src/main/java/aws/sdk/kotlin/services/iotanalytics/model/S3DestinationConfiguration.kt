/*
 * Immutable holder for the bucket, key and role ARN used when dataset contents are delivered to
 * S3, filled in through a mutable Builder. Callers write S3DestinationConfiguration { ... }, which
 * runs the block on a fresh Builder and then builds, and construction fails unless all three
 * values were set.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration information for delivery of dataset contents to an S3 bucket.
 */
public class S3DestinationConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left
     * bucket null; key and roleArn below follow the same rule and are checked in declaration
     * order.
     */
    public val bucket: kotlin.String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3DestinationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var key: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3DestinationConfiguration = S3DestinationConfiguration(this)
    }
}
