/*
 * Declares the IoT Analytics client contract and its configuration. A caller passes a block to the
 * companion invoke, which applies it to a fresh Config.Builder, builds an immutable Config and
 * wraps it in DefaultIoTAnalyticsClient. Config fixes every setting once, at build time:
 * credentials must be supplied, while the endpoint and auth scheme providers fall back to
 * defaults. Each service operation is a suspend function that takes one request object and returns
 * its response. The client is closed once no more calls are made.
 */
package aws.sdk.kotlin.services.iotanalytics

import aws.sdk.kotlin.services.iotanalytics.auth.DefaultIoTAnalyticsAuthSchemeProvider
import aws.sdk.kotlin.services.iotanalytics.auth.IoTAnalyticsAuthSchemeProvider
import aws.sdk.kotlin.services.iotanalytics.endpoints.DefaultIoTAnalyticsEndpointProvider
import aws.sdk.kotlin.services.iotanalytics.endpoints.IoTAnalyticsEndpointProvider
import aws.sdk.kotlin.services.iotanalytics.model.CreateChannelRequest
import aws.sdk.kotlin.services.iotanalytics.model.CreateChannelResponse
import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetRequest
import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetResponse
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetContentRequest
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetContentResponse
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetRequest
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetResponse
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatastoreRequest
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatastoreResponse
import aws.sdk.kotlin.services.iotanalytics.model.DeletePipelineRequest
import aws.sdk.kotlin.services.iotanalytics.model.DeletePipelineResponse
import aws.sdk.kotlin.services.iotanalytics.model.ListChannelsRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListChannelsResponse
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetContentsRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetContentsResponse
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetsRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetsResponse
import aws.sdk.kotlin.services.iotanalytics.model.ListDatastoresRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListDatastoresResponse
import aws.sdk.kotlin.services.iotanalytics.model.UpdateDatasetRequest
import aws.sdk.kotlin.services.iotanalytics.model.UpdateDatasetResponse
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.auth.awscredentials.CredentialsProvider
import aws.smithy.kotlin.runtime.net.Url

/**
 * A client for the IoT Analytics service. Each call throws a subclass of
 * [aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException] for an error the service returns.
 */
public interface IoTAnalyticsClient : AutoCloseable {
    public companion object {
        /**
         * The block runs before build, so an unset credentialsProvider fails here with
         * IllegalArgumentException and no client is created.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): IoTAnalyticsClient =
            DefaultIoTAnalyticsClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means a Config exists only through Builder.build. Every value is
     * read from the builder once, so changing the builder afterwards does not alter a Config
     * already built.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * Left null when the caller sets none; Config supplies no default region.
         */
        public val region: String? = builder.region
        public val endpointUrl: Url? = builder.endpointUrl
        public val useFips: Boolean = builder.useFips
        public val useDualStack: Boolean = builder.useDualStack
        /**
         * requireNotNull throws IllegalArgumentException with this message when no provider was
         * set.
         */
        public val credentialsProvider: CredentialsProvider = requireNotNull(builder.credentialsProvider) { "credentialsProvider must be set" }
        /**
         * A new default endpoint provider is created for each Config that does not supply its own.
         */
        public val endpointProvider: IoTAnalyticsEndpointProvider = builder.endpointProvider ?: DefaultIoTAnalyticsEndpointProvider()
        /**
         * The default auth scheme provider is referenced as one shared value instead of being
         * constructed per Config.
         */
        public val authSchemeProvider: IoTAnalyticsAuthSchemeProvider = builder.authSchemeProvider ?: DefaultIoTAnalyticsAuthSchemeProvider

        @SdkDsl
        public class Builder {
            public var region: String? = null

            /**
             * Sends every request here instead of the endpoint the region resolves to.
             */
            public var endpointUrl: Url? = null
            /**
             * Both flags stay false unless the caller sets them, and Config copies them unchanged.
             */
            public var useFips: Boolean = false
            public var useDualStack: Boolean = false
            public var credentialsProvider: CredentialsProvider? = null
            public var endpointProvider: IoTAnalyticsEndpointProvider? = null
            public var authSchemeProvider: IoTAnalyticsAuthSchemeProvider? = null

            public fun build(): Config = Config(this)
        }
    }

    /**
     * Every operation suspends the calling coroutine until its response arrives. Calls must
     * therefore come from a coroutine or a suspend function, as the example does through
     * runBlocking.
     */
    public suspend fun createChannel(input: CreateChannelRequest): CreateChannelResponse

    public suspend fun listChannels(input: ListChannelsRequest): ListChannelsResponse

    public suspend fun createDataset(input: CreateDatasetRequest): CreateDatasetResponse

    public suspend fun updateDataset(input: UpdateDatasetRequest): UpdateDatasetResponse

    public suspend fun listDatasets(input: ListDatasetsRequest): ListDatasetsResponse

    public suspend fun deleteDataset(input: DeleteDatasetRequest): DeleteDatasetResponse

    public suspend fun listDatasetContents(input: ListDatasetContentsRequest): ListDatasetContentsResponse

    public suspend fun deleteDatasetContent(input: DeleteDatasetContentRequest): DeleteDatasetContentResponse

    public suspend fun listDatastores(input: ListDatastoresRequest): ListDatastoresResponse

    public suspend fun deleteDatastore(input: DeleteDatastoreRequest): DeleteDatastoreResponse

    public suspend fun deletePipeline(input: DeletePipelineRequest): DeletePipelineResponse

    /**
     * Releases the client's HTTP resources; calls made after this fail.
     */
    override fun close()
}
