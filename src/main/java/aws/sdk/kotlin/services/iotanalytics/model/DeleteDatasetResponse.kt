/*
 * A result type with no fields. It is created by running a DSL block on a new Builder, whose
 * build() calls the private constructor. Since nothing is stored, instances differ only by
 * identity.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteDataset call.
 */
public class DeleteDatasetResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDatasetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDatasetResponse = DeleteDatasetResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
