/*
 * Implements the service client by sending every operation through one shared SdkHttpClient built
 * from the client config. Each operation hands that client an operation name, a new serializer and
 * deserializer pair and the caller's request, and returns the typed response it gets back. The
 * HTTP client is wired with three collaborators: an auth adapter that resolves auth options by
 * operation name, an identity adapter that maps an auth scheme to the config's credentials
 * provider, and this class's resolveEndpoint. Endpoint parameters are rebuilt from the config on
 * each resolution instead of being cached. close shuts down the shared HTTP client that all
 * operations use.
 */
package aws.sdk.kotlin.services.iotanalytics

import aws.sdk.kotlin.services.iotanalytics.auth.IoTAnalyticsAuthSchemeProviderAdapter
import aws.sdk.kotlin.services.iotanalytics.auth.IoTAnalyticsIdentityProviderConfigAdapter
import aws.sdk.kotlin.services.iotanalytics.endpoints.IoTAnalyticsEndpointParameters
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
import aws.sdk.kotlin.services.iotanalytics.serde.CreateChannelOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.CreateChannelOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.CreateDatasetOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.CreateDatasetOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.DeleteDatasetContentOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.DeleteDatasetContentOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.DeleteDatasetOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.DeleteDatasetOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.DeleteDatastoreOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.DeleteDatastoreOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.DeletePipelineOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.DeletePipelineOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.ListChannelsOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.ListChannelsOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.ListDatasetContentsOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.ListDatasetContentsOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.ListDatasetsOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.ListDatasetsOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.ListDatastoresOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.ListDatastoresOperationSerializer
import aws.sdk.kotlin.services.iotanalytics.serde.UpdateDatasetOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.UpdateDatasetOperationSerializer
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.operation.SdkHttpClient

internal const val ServiceApiVersion: String = "2017-11-27"

internal class DefaultIoTAnalyticsClient(private val config: IoTAnalyticsClient.Config) : IoTAnalyticsClient {
    /**
     * Created once per client instance and shared by all eleven operations. The constructor
     * arguments are, in order, the auth option resolver wrapping the configured auth scheme
     * provider, the identity lookup over the whole config, and the endpoint resolver. Replacing or
     * reordering them changes how every request is signed and routed.
     */
    private val httpClient = SdkHttpClient(
        IoTAnalyticsAuthSchemeProviderAdapter(config.authSchemeProvider),
        IoTAnalyticsIdentityProviderConfigAdapter(config),
        ::resolveEndpoint,
    )

    /**
     * Copies four config values into endpoint parameters and asks the configured endpoint provider
     * to resolve them. If that provider is DefaultIoTAnalyticsEndpointProvider, a non-null
     * endpointUrl takes priority over region, and setting FIPS or dual-stack together with it
     * throws EndpointProviderException. For example, endpointUrl null, region "us-east-1" and both
     * flags false resolve to the plain regional iotanalytics host.
     */
    private suspend fun resolveEndpoint(): Endpoint = config.endpointProvider.resolveEndpoint(
        IoTAnalyticsEndpointParameters {
            // A null endpointUrl stays null, and the default provider then falls through to
            // region-based resolution.
            endpoint = config.endpointUrl?.toString()
            // When both region and endpoint are null, the default provider throws "Invalid
            // Configuration: Missing Region".
            region = config.region
            // The parameters class throws IllegalArgumentException when either useFips or
            // useDualStack is null, so both values must be present for resolution to succeed.
            useFips = config.useFips
            useDualStack = config.useDualStack
        },
    )

    /**
     * Every operation below uses the same shape. The string is the operation name, and new
     * serializer and deserializer instances are created on each call. Adding an operation means
     * following this pattern with its own name and serde pair.
     */
    override suspend fun createChannel(input: CreateChannelRequest): CreateChannelResponse =
        httpClient.execute("CreateChannel", CreateChannelOperationSerializer(), CreateChannelOperationDeserializer(), input)

    override suspend fun listChannels(input: ListChannelsRequest): ListChannelsResponse =
        httpClient.execute("ListChannels", ListChannelsOperationSerializer(), ListChannelsOperationDeserializer(), input)

    override suspend fun createDataset(input: CreateDatasetRequest): CreateDatasetResponse =
        httpClient.execute("CreateDataset", CreateDatasetOperationSerializer(), CreateDatasetOperationDeserializer(), input)

    override suspend fun updateDataset(input: UpdateDatasetRequest): UpdateDatasetResponse =
        httpClient.execute("UpdateDataset", UpdateDatasetOperationSerializer(), UpdateDatasetOperationDeserializer(), input)

    override suspend fun listDatasets(input: ListDatasetsRequest): ListDatasetsResponse =
        httpClient.execute("ListDatasets", ListDatasetsOperationSerializer(), ListDatasetsOperationDeserializer(), input)

    override suspend fun deleteDataset(input: DeleteDatasetRequest): DeleteDatasetResponse =
        httpClient.execute("DeleteDataset", DeleteDatasetOperationSerializer(), DeleteDatasetOperationDeserializer(), input)

    override suspend fun listDatasetContents(input: ListDatasetContentsRequest): ListDatasetContentsResponse =
        httpClient.execute("ListDatasetContents", ListDatasetContentsOperationSerializer(), ListDatasetContentsOperationDeserializer(), input)

    override suspend fun deleteDatasetContent(input: DeleteDatasetContentRequest): DeleteDatasetContentResponse =
        httpClient.execute("DeleteDatasetContent", DeleteDatasetContentOperationSerializer(), DeleteDatasetContentOperationDeserializer(), input)

    override suspend fun listDatastores(input: ListDatastoresRequest): ListDatastoresResponse =
        httpClient.execute("ListDatastores", ListDatastoresOperationSerializer(), ListDatastoresOperationDeserializer(), input)

    override suspend fun deleteDatastore(input: DeleteDatastoreRequest): DeleteDatastoreResponse =
        httpClient.execute("DeleteDatastore", DeleteDatastoreOperationSerializer(), DeleteDatastoreOperationDeserializer(), input)

    override suspend fun deletePipeline(input: DeletePipelineRequest): DeletePipelineResponse =
        httpClient.execute("DeletePipeline", DeletePipelineOperationSerializer(), DeletePipelineOperationDeserializer(), input)

    /**
     * Closing releases the single HTTP client that all operations depend on.
     */
    override fun close() {
        httpClient.close()
    }
}
