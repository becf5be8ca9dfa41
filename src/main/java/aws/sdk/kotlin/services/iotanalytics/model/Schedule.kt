/*
 * Wraps one optional trigger expression string, built through the Builder DSL and compared by
 * value: toString, hashCode and equals all look only at expression.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The schedule for when to trigger an update.
 */
public class Schedule private constructor(builder: Builder) {
    public val expression: kotlin.String? = builder.expression

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Schedule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Schedule(")
        append("expression=$expression")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null expression hashes to 0, so two schedules without an expression hash alike and, by
        // equals below, are equal.
        var result = expression?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so only another Schedule can be equal.
        if (other == null || this::class != other::class) return false

        other as Schedule

        if (expression != other.expression) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var expression: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Schedule = Schedule(this)

        /**
         * There are no fields to repair, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
