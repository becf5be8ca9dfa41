/*
 * Maps the strings JSON and PARQUET to singleton objects and wraps any other string in SdkUnknown,
 * so an unrecognised format still parses.
 */
package aws.sdk.kotlin.services.iotanalytics.model

/**
 * The file format of the data in a data store. Any other wire string becomes SdkUnknown.
 */
public sealed class FileFormatType {
    public abstract val value: kotlin.String

    public object Json : FileFormatType() {
        override val value: kotlin.String
            get() = "JSON"

        override fun toString(): kotlin.String = "Json"
    }

    public object Parquet : FileFormatType() {
        override val value: kotlin.String
            get() = "PARQUET"

        override fun toString(): kotlin.String = "Parquet"
    }

    /**
     * Because this is a data class, SdkUnknown("ORC") equals another SdkUnknown("ORC"), and value
     * returns the original string unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FileFormatType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<FileFormatType> = listOf(
            Json,
            Parquet,
        )

        /**
         * Matching is case-sensitive: "json" gives SdkUnknown("json"), not Json.
         */
        public fun fromValue(`value`: kotlin.String): FileFormatType = when(value) {
            "JSON" -> Json
            "PARQUET" -> Parquet
            else -> SdkUnknown(value)
        }

        /**
         * Returns only Json and Parquet, never an SdkUnknown value.
         */
        public fun values(): List<FileFormatType> = values
    }
}
