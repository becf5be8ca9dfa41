package aws.sdk.kotlin.services.iotanalytics.endpoints

/**
 * Parameters used to resolve an endpoint for a request to the service
 */
public class IoTAnalyticsEndpointParameters private constructor(builder: Builder) {
    /**
     * Override the endpoint used to send this request
     *
     */
    public val endpoint: String? = builder.endpoint

    /**
     * The AWS region used to dispatch the request.
     *
     */
    public val region: String? = builder.region

    /**
     * When true, use the dual-stack endpoint. If the configured endpoint does not support dual-stack, dispatching the request MAY return an error.
     *
     */
    public val useDualStack: Boolean? = builder.useDualStack ?: throw IllegalArgumentException("endpoint provider parameter #useDualStack is required")

    /**
     * When true, send this request to the FIPS-compliant regional endpoint. If the configured endpoint does not have a FIPS compliant endpoint, dispatching the request will return an error.
     *
     */
    public val useFips: Boolean? = builder.useFips ?: throw IllegalArgumentException("endpoint provider parameter #useFips is required")

    public companion object {
        // DSL entry point. For example, IoTAnalyticsEndpointParameters { region = r } builds with
        // both flags at their false defaults.
        public inline operator fun invoke(block: Builder.() -> Unit): IoTAnalyticsEndpointParameters = Builder().apply(block).build()
    }

    /**
     * Compares all four fields by value, so separately built parameter sets with equal values are
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IoTAnalyticsEndpointParameters) return false

        if (endpoint != other.endpoint) return false
        if (region != other.region) return false
        if (useDualStack != other.useDualStack) return false
        if (useFips != other.useFips) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, consistent with equals treating two nulls as equal.
        var result = endpoint?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (useDualStack?.hashCode() ?: 0)
        result = 31 * result + (useFips?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the endpoint override and region verbatim, including null.
     */
    override fun toString(): String = buildString {
        append("IoTAnalyticsEndpointParameters(")
        append("endpoint=$endpoint,")
        append("region=$region,")
        append("useDualStack=$useDualStack,")
        append("useFips=$useFips")
        append(")")
    }

    /**
     * A builder for [IoTAnalyticsEndpointParameters]
     */
    public class Builder {
        /**
         * Override the endpoint used to send this request
         *
         */
        public var endpoint: String? = null

        /**
         * The AWS region used to dispatch the request.
         *
         */
        public var region: String? = null

        /**
         * When true, use the dual-stack endpoint. If the configured endpoint does not support dual-stack, dispatching the request MAY return an error.
         *
         */
        public var useDualStack: Boolean? = false

        /**
         * When true, send this request to the FIPS-compliant regional endpoint. If the configured endpoint does not have a FIPS compliant endpoint, dispatching the request will return an error.
         *
         */
        public var useFips: Boolean? = false

        /**
         * The builder starts useDualStack and useFips at false. Setting either to null makes this
         * throw IllegalArgumentException.
         */
        public fun build(): IoTAnalyticsEndpointParameters = IoTAnalyticsEndpointParameters(this)
    }

    /**
     * Create a modified copy of the [IoTAnalyticsEndpointParameters] using a [Builder] DSL block.
     */
    public fun copy(block: Builder.() -> Unit = {}): IoTAnalyticsEndpointParameters {
        // Starts from a fresh builder holding every current field, so the block changes only what
        // it sets. build() then re-checks the required flags.
        val builder = Builder()
        builder.endpoint = this.endpoint
        builder.region = this.region
        builder.useDualStack = this.useDualStack
        builder.useFips = this.useFips
        builder.apply(block)
        return builder.build()
    }
}
