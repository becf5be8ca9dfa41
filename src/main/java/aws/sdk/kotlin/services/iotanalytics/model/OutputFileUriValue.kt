/*
 * Holds a required fileName, built by running a DSL block on a Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The value of the variable as a structure that specifies an output file URI.
 */
public class OutputFileUriValue private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException with this message if fileName was never set.
     */
    public val fileName: kotlin.String = requireNotNull(builder.fileName) { "A non-null value must be provided for fileName" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OutputFileUriValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fileName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OutputFileUriValue = OutputFileUriValue(this)

        /**
         * Replaces a missing fileName with an empty string, after which build() no longer throws.
         * A name that is already set is left as is.
         */
        internal fun correctErrors(): Builder = apply {
            if (fileName == null) fileName = ""
        }
    }
}
