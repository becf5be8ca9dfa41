/*
 * Reports a customer-owned S3 location for a listed channel. Unlike
 * CustomerManagedChannelS3Storage, bucket and roleArn are nullable here and nothing is checked at
 * build, so a summary with every field unset is valid. Values are copied from the Builder once, at
 * construction.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Used to store channel data in an S3 bucket that you manage.
 */
public class CustomerManagedChannelS3StorageSummary private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val keyPrefix: kotlin.String? = builder.keyPrefix
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomerManagedChannelS3StorageSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var keyPrefix: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomerManagedChannelS3StorageSummary = CustomerManagedChannelS3StorageSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
