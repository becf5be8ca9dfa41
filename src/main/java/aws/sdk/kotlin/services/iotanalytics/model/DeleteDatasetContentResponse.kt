/*
 * A result type with no fields: invoke runs the block on a new Builder, and build() calls the
 * private constructor. Without an equals override, distinct instances never compare equal.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteDatasetContent call.
 */
public class DeleteDatasetContentResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDatasetContentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDatasetContentResponse = DeleteDatasetContentResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
