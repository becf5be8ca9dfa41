/*
 * Holds a required timeout in minutes, built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that contains the configuration information of a delta time session window.
 */
public class DeltaTimeSessionWindowConfiguration private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException with this message if timeoutInMinutes was never set.
     * No range is checked, so 0 or a negative value passes.
     */
    public val timeoutInMinutes: kotlin.Int = requireNotNull(builder.timeoutInMinutes) { "A non-null value must be provided for timeoutInMinutes" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeltaTimeSessionWindowConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var timeoutInMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeltaTimeSessionWindowConfiguration = DeltaTimeSessionWindowConfiguration(this)
    }
}
