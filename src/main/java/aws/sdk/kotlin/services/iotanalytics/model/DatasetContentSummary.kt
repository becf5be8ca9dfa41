/*
 * Reports one version of a dataset's contents: a version string, when it was created and when it
 * was scheduled. All three fields are nullable and copied once from the Builder. A summary can
 * therefore have a creation time but no schedule time.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Summary information about dataset contents.
 */
public class DatasetContentSummary private constructor(builder: Builder) {
    public val version: kotlin.String? = builder.version
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val scheduleTime: aws.smithy.kotlin.runtime.time.Instant? = builder.scheduleTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetContentSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var version: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var scheduleTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatasetContentSummary = DatasetContentSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
