/*
 * Returns the single SigV4 auth option for every operation. The per-operation override map is
 * empty, so each lookup misses and falls back to the service defaults.
 */
package aws.sdk.kotlin.services.iotanalytics.auth

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.http.auth.sigv4

internal object DefaultIoTAnalyticsAuthSchemeProvider : IoTAnalyticsAuthSchemeProvider {
    private val operationOverrides = mapOf<String, List<AuthOption>>()

    private val serviceDefaults = listOf(
        sigv4(),
    )

    override suspend fun resolveAuthScheme(params: IoTAnalyticsAuthSchemeParameters): List<AuthOption> {
        return operationOverrides[params.operationName] ?: serviceDefaults
    }
}
