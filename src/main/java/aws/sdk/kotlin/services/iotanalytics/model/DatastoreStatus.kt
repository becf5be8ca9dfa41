/*
 * Maps the strings ACTIVE, CREATING and DELETING to singleton objects and wraps any other string
 * in SdkUnknown, so an unrecognised status still parses. fromValue turns a string into an object,
 * and each object's value turns it back into the string.
 */
package aws.sdk.kotlin.services.iotanalytics.model

/**
 * The status of a data store. Any other wire string becomes SdkUnknown.
 */
public sealed class DatastoreStatus {
    public abstract val value: kotlin.String

    public object Active : DatastoreStatus() {
        override val value: kotlin.String
            get() = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Creating : DatastoreStatus() {
        override val value: kotlin.String
            get() = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }

    public object Deleting : DatastoreStatus() {
        override val value: kotlin.String
            get() = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DatastoreStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<DatastoreStatus> = listOf(
            Active,
            Creating,
            Deleting,
        )

        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, while "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(`value`: kotlin.String): DatastoreStatus = when(value) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known objects and never includes an SdkUnknown value.
         */
        public fun values(): List<DatastoreStatus> = values
    }
}
