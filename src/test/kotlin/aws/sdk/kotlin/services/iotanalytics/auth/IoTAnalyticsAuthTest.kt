/*
 * Checks the IoT Analytics auth wiring. The default scheme provider, wrapped in its adapter, must
 * turn an operation request into the SigV4 option. The identity adapter over a built client config
 * must return the configured credentials provider for SigV4 and refuse other schemes.
 */
package aws.sdk.kotlin.services.iotanalytics.auth

import aws.sdk.kotlin.services.iotanalytics.IoTAnalyticsClient
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.http.auth.sigv4
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class IoTAnalyticsAuthTest {
    private val adapter = IoTAnalyticsAuthSchemeProviderAdapter(DefaultIoTAnalyticsAuthSchemeProvider)

    @Test
    fun operationResolvesToSigv4() {
        // The adapter reads the operation name from the context, so the request builder can stay
        // empty.
        val context = ExecutionContext().apply { set(SdkClientOption.OperationName, "ListChannels") }
        assertEquals(listOf(sigv4()), runBlocking { adapter.resolve(OperationRequest(context, HttpRequestBuilder())) })
    }

    @Test
    fun contextWithoutOperationNameFails() {
        // Without OperationName in the context, the adapter is expected to throw
        // IllegalArgumentException.
        assertThrows<IllegalArgumentException> { runBlocking { adapter.resolve(OperationRequest(ExecutionContext(), HttpRequestBuilder())) } }
    }

    @Test
    fun identityComesFromTheConfiguredCredentialsOnlyForSigv4() {
        val credentials = StaticCredentialsProvider(Credentials("AKID", "SECRET"))
        val identities = IoTAnalyticsIdentityProviderConfigAdapter(IoTAnalyticsClient.Config.Builder().apply { credentialsProvider = credentials }.build())
        // assertSame requires the very provider object set on the config, not an equal one.
        assertSame(credentials, identities.identityProviderForScheme(sigv4().schemeId))
        // Any other scheme id, here bearer auth, must fail with IllegalStateException.
        assertThrows<IllegalStateException> { identities.identityProviderForScheme(AuthSchemeId("smithy.api#httpBearerAuth")) }
    }
}
