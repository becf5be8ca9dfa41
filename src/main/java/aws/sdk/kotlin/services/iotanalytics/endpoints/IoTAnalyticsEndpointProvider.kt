package aws.sdk.kotlin.services.iotanalytics.endpoints

import aws.smithy.kotlin.runtime.client.endpoints.EndpointProvider

/**
 * Resolves the endpoint to use for a request.
 *
 * Implementations of this may be responsible for modifying property values on [IoTAnalyticsEndpointParameters]
 * so that they are used correctly for resolving the endpoint.
 */
public interface IoTAnalyticsEndpointProvider : EndpointProvider<IoTAnalyticsEndpointParameters>
