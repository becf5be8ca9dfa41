/*
 * Immutable key-value pair built through the Builder DSL, where both parts are mandatory.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A set of key-value pairs that are used to manage the resource.
 */
public class Tag private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException through requireNotNull when key, or on the next line
     * value, was left null, so a Tag never holds a missing half.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: kotlin.String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
