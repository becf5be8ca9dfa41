/*
 * Output of the UpdateDataset call, which carries no fields; it is still created through the
 * invoke-and-Builder pattern, and correctErrors has nothing to fix.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the UpdateDataset call.
 */
public class UpdateDatasetResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDatasetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDatasetResponse = UpdateDatasetResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
