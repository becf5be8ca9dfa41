/*
 * Carries the name of the pipeline to delete, built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DeletePipeline call.
 */
public class DeletePipelineRequest private constructor(builder: Builder) {
    public val pipelineName: kotlin.String? = builder.pipelineName

    public companion object {
        /**
         * For example, DeletePipelineRequest { pipelineName = "p1" } yields a request whose
         * pipelineName is "p1". Leaving the field out gives null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeletePipelineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var pipelineName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePipelineRequest = DeletePipelineRequest(this)
    }
}
