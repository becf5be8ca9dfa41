/*
 * A result type with no fields: invoke applies the DSL block to a new Builder, and build() hands
 * it to the private constructor. The constructor stores nothing, so instances differ only by
 * identity.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteDatastore call.
 */
public class DeleteDatastoreResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDatastoreResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDatastoreResponse = DeleteDatastoreResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
