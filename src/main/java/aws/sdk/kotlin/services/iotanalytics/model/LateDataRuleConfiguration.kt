/*
 * Wraps an optional DeltaTimeSessionWindowConfiguration, built by running a DSL block on a
 * Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The information needed to configure a delta time session window.
 */
public class LateDataRuleConfiguration private constructor(builder: Builder) {
    /**
     * May be null, so an empty block builds without error. The nested value's own timeoutInMinutes
     * check runs only when that nested object is built.
     */
    public val deltaTimeSessionWindowConfiguration: DeltaTimeSessionWindowConfiguration? = builder.deltaTimeSessionWindowConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LateDataRuleConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deltaTimeSessionWindowConfiguration: DeltaTimeSessionWindowConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LateDataRuleConfiguration = LateDataRuleConfiguration(this)
    }
}
