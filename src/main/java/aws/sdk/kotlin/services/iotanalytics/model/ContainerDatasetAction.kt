/*
 * Holds the container settings for a dataset action. image and executionRoleArn are checked when
 * build runs, so a block that leaves either unset makes the companion invoke throw
 * IllegalArgumentException. resourceConfiguration and variables may stay null.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information required to run the `containerAction` to produce dataset contents.
 */
public class ContainerDatasetAction private constructor(builder: Builder) {
    public val image: kotlin.String = requireNotNull(builder.image) { "A non-null value must be provided for image" }
    public val executionRoleArn: kotlin.String = requireNotNull(builder.executionRoleArn) { "A non-null value must be provided for executionRoleArn" }
    public val resourceConfiguration: ResourceConfiguration? = builder.resourceConfiguration
    public val variables: List<Variable>? = builder.variables

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerDatasetAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var image: kotlin.String? = null
        public var executionRoleArn: kotlin.String? = null
        public var resourceConfiguration: ResourceConfiguration? = null
        /**
         * build stores the list reference it finds here, and nothing in this class copies it.
         */
        public var variables: List<Variable>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerDatasetAction = ContainerDatasetAction(this)
    }
}
