/*
 * Holds a required ComputeType and a required volume size, built by running a DSL block on a
 * Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of the resource used to execute the `containerAction`.
 */
public class ResourceConfiguration private constructor(builder: Builder) {
    /**
     * The checks run in declaration order: with both fields unset, build() fails on computeType
     * first, and volumeSizeInGb is checked only once computeType is present. No range is checked
     * for the size.
     */
    public val computeType: ComputeType = requireNotNull(builder.computeType) { "A non-null value must be provided for computeType" }
    public val volumeSizeInGb: kotlin.Int = requireNotNull(builder.volumeSizeInGb) { "A non-null value must be provided for volumeSizeInGb" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeType: ComputeType? = null
        public var volumeSizeInGb: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceConfiguration = ResourceConfiguration(this)
    }
}
