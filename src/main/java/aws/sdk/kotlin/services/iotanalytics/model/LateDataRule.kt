/*
 * Pairs an optional rule name with a required LateDataRuleConfiguration, built by running a DSL
 * block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A structure that contains the name and configuration information of a late data rule.
 */
public class LateDataRule private constructor(builder: Builder) {
    public val ruleName: kotlin.String? = builder.ruleName
    /**
     * build() throws IllegalArgumentException with this message when ruleConfiguration was not
     * set. ruleName may stay null.
     */
    public val ruleConfiguration: LateDataRuleConfiguration = requireNotNull(builder.ruleConfiguration) { "A non-null value must be provided for ruleConfiguration" }

    public companion object {
        /**
         * A nested value can be built inline, as in ruleConfiguration = LateDataRuleConfiguration
         * { ... }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LateDataRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ruleName: kotlin.String? = null
        public var ruleConfiguration: LateDataRuleConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LateDataRule = LateDataRule(this)
    }
}
