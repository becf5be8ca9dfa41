/*
 * A result type with no fields. It is made by applying a DSL block to a fresh Builder and passing
 * it through build() to the private constructor, and equality is by identity only.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeletePipeline call.
 */
public class DeletePipelineResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeletePipelineResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePipelineResponse = DeletePipelineResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
