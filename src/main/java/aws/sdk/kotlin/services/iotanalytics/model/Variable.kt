/*
 * A named variable for a container action, built through the Builder DSL, with a required name and
 * optional value slots.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance of a variable to be passed to the `containerAction` execution.
 */
public class Variable private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException via requireNotNull when name is null.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The constructor takes all four value slots as given and does not check how many are set, so
     * zero, one or several may be non-null.
     */
    public val stringValue: kotlin.String? = builder.stringValue
    public val doubleValue: kotlin.Double? = builder.doubleValue
    public val datasetContentVersionValue: DatasetContentVersionValue? = builder.datasetContentVersionValue
    public val outputFileUriValue: OutputFileUriValue? = builder.outputFileUriValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Variable = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var stringValue: kotlin.String? = null
        public var doubleValue: kotlin.Double? = null
        public var datasetContentVersionValue: DatasetContentVersionValue? = null
        public var outputFileUriValue: OutputFileUriValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Variable = Variable(this)
    }
}
