/*
 * Holds the operation name used to choose auth options. It is filled in through a mutable Builder
 * passed to the companion invoke, and build runs the private constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.auth

/**
 * AuthScheme parameters for IoTAnalytics
 */
internal class IoTAnalyticsAuthSchemeParametersImpl private constructor(builder: Builder) : IoTAnalyticsAuthSchemeParameters {
    /**
     * A builder with no name set fails here with IllegalArgumentException, so no instance ever
     * exists without an operation name.
     */
    override val operationName: String = builder.operationName
        ?: throw IllegalArgumentException("operationName is a required auth scheme parameter")

    internal companion object {
        internal inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Copies the name into a fresh builder so that a modified copy can be built.
     */
    internal fun toBuilder(): Builder = Builder().also {
        it.operationName = this.operationName
    }

    internal class Builder {
        var operationName: String? = null

        @PublishedApi
        internal fun build(): IoTAnalyticsAuthSchemeParametersImpl = IoTAnalyticsAuthSchemeParametersImpl(this)
    }
}
