/*
 * Reports one action of a listed dataset by its name only. equals, hashCode and toString all rest
 * on actionName, so two summaries with the same name, or both without a name, compare equal. The
 * example prints these names, taken from each dataset's action list.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the action that automatically creates the dataset's contents.
 */
public class DatasetActionSummary private constructor(builder: Builder) {
    public val actionName: kotlin.String? = builder.actionName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DatasetActionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DatasetActionSummary(")
        append("actionName=$actionName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, so every nameless summary shares that hash.
        var result = actionName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DatasetActionSummary

        if (actionName != other.actionName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var actionName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DatasetActionSummary = DatasetActionSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
