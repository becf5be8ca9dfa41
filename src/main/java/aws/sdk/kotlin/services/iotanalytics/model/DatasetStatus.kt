/*
 * Maps dataset status strings to a closed set of singleton objects. Any unrecognized string is
 * kept in SdkUnknown, so it isn't lost. fromValue does the mapping, and each object's value gives
 * the string back.
 */
package aws.sdk.kotlin.services.iotanalytics.model

public sealed class DatasetStatus {
    public abstract val value: kotlin.String

    public object Active : DatasetStatus() {
        override val value: kotlin.String
            get() = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Creating : DatasetStatus() {
        override val value: kotlin.String
            get() = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }

    public object Deleting : DatasetStatus() {
        override val value: kotlin.String
            get() = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DatasetStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<DatasetStatus> = listOf(
            Active,
            Creating,
            Deleting,
        )

        /**
         * Matching is exact and case-sensitive, so "active" becomes SdkUnknown("active"), not
         * Active.
         */
        public fun fromValue(`value`: kotlin.String): DatasetStatus = when(value) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known objects; SdkUnknown values never appear here.
         */
        public fun values(): List<DatasetStatus> = values
    }
}
