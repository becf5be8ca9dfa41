/*
 * Describes one dataset action as a name plus an optional container action. Neither field is
 * checked at build. The checks on image and executionRoleArn happen earlier, when the nested
 * ContainerDatasetAction is built.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A `DatasetAction` object that specifies how dataset contents are automatically created.
 */
public class DatasetAction private constructor(builder: Builder) {
    public val actionName: kotlin.String? = builder.actionName
    public val containerAction: ContainerDatasetAction? = builder.containerAction

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionName: kotlin.String? = null
        public var containerAction: ContainerDatasetAction? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatasetAction = DatasetAction(this)
    }
}
