/*
 * Carries the name of the data store to delete, built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteDatastore call.
 */
public class DeleteDatastoreRequest private constructor(builder: Builder) {
    public val datastoreName: kotlin.String? = builder.datastoreName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDatastoreRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datastoreName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads datastoreName once into the new request and does not reject null.
         */
        @PublishedApi
        internal fun build(): DeleteDatastoreRequest = DeleteDatastoreRequest(this)
    }
}
