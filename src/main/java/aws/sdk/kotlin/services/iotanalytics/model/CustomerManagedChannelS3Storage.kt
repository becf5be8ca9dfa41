/*
 * Describes a customer-owned S3 location for channel data. bucket and roleArn must be set before
 * build, or the companion invoke throws IllegalArgumentException with the matching message;
 * keyPrefix is optional. The summary counterpart makes all three fields nullable, so a value built
 * here always carries both required fields while a summary may not.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Used to store channel data in an S3 bucket that you manage.
 */
public class CustomerManagedChannelS3Storage private constructor(builder: Builder) {
    public val bucket: kotlin.String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }
    public val keyPrefix: kotlin.String? = builder.keyPrefix
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomerManagedChannelS3Storage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var keyPrefix: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomerManagedChannelS3Storage = CustomerManagedChannelS3Storage(this)
    }
}
