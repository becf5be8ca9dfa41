/*
 * Carries a dataset name and a version id, built by running a DSL block on a Builder. build()
 * checks neither field, so both may be null.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeleteDatasetContent call.
 */
public class DeleteDatasetContentRequest private constructor(builder: Builder) {
    public val datasetName: kotlin.String? = builder.datasetName
    public val versionId: kotlin.String? = builder.versionId

    public companion object {
        /**
         * No equals or hashCode override exists, so two requests with the same fields compare by
         * identity.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteDatasetContentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetName: kotlin.String? = null
        public var versionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteDatasetContentRequest = DeleteDatasetContentRequest(this)
    }
}
