/*
 * Bridges the runtime's per-request auth resolution to the service's auth scheme provider. It
 * takes the operation name from the request's execution context, wraps it in parameters and
 * returns whatever options the delegate gives.
 */
package aws.sdk.kotlin.services.iotanalytics.auth

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.http.operation.AuthSchemeResolver
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.util.get

/**
 * Adapts an instance of [IoTAnalyticsAuthSchemeProvider] to the smithy-kotlin [AuthSchemeResolver] interface
 * using this service's parameter type.
 */
internal class IoTAnalyticsAuthSchemeProviderAdapter(
    private val delegate: IoTAnalyticsAuthSchemeProvider,
) : AuthSchemeResolver {
    /**
     * Parameters are rebuilt on every call, so each request gets options for its own operation.
     * The delegate sees nothing from the request except that name.
     */
    override suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption> {
        val params = IoTAnalyticsAuthSchemeParametersImpl {
            operationName = request.context[SdkClientOption.OperationName]
        }

        return delegate.resolveAuthScheme(params)
    }
}
