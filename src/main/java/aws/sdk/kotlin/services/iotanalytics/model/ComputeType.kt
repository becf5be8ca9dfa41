/*
 * Maps the compute-type wire strings to Kotlin values: two known singletons, plus an SdkUnknown
 * wrapper that keeps any other string.
 */
package aws.sdk.kotlin.services.iotanalytics.model

/**
 * The type of the compute resource used to execute the `containerAction`. Any other wire string becomes SdkUnknown.
 */
public sealed class ComputeType {
    public abstract val value: kotlin.String

    public object Acu1 : ComputeType() {
        override val value: kotlin.String
            get() = "ACU_1"

        override fun toString(): kotlin.String = "Acu1"
    }

    public object Acu2 : ComputeType() {
        override val value: kotlin.String
            get() = "ACU_2"

        override fun toString(): kotlin.String = "Acu2"
    }

    /**
     * Because this is a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComputeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists only the known singletons; SdkUnknown values never appear here.
         */
        private val values: List<ComputeType> = listOf(
            Acu1,
            Acu2,
        )

        /**
         * Matching is exact and case-sensitive. "ACU_2" gives Acu2, while "acu_2" gives
         * SdkUnknown("acu_2").
         */
        public fun fromValue(`value`: kotlin.String): ComputeType = when(value) {
            "ACU_1" -> Acu1
            "ACU_2" -> Acu2
            else -> SdkUnknown(value)
        }

        public fun values(): List<ComputeType> = values
    }
}
