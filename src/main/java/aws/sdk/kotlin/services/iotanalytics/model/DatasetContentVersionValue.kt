/*
 * Names the dataset whose contents serve as input. datasetName is its only field and it is
 * required. Building with it unset makes the companion invoke throw IllegalArgumentException with
 * the message shown.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The dataset whose latest contents are used as input to the notebook or application.
 */
public class DatasetContentVersionValue private constructor(builder: Builder) {
    public val datasetName: kotlin.String = requireNotNull(builder.datasetName) { "A non-null value must be provided for datasetName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetContentVersionValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatasetContentVersionValue = DatasetContentVersionValue(this)
    }
}
