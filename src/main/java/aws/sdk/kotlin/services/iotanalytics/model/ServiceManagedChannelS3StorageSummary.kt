/*
 * Field-less summary type made through the invoke-and-Builder pattern; each instance carries no
 * data, and correctErrors returns the builder untouched.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Used to store channel data in an S3 bucket managed by the service.
 */
public class ServiceManagedChannelS3StorageSummary private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceManagedChannelS3StorageSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Passes the builder to the private constructor, which reads nothing from it.
         */
        @PublishedApi
        internal fun build(): ServiceManagedChannelS3StorageSummary = ServiceManagedChannelS3StorageSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
