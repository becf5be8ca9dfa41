package aws.sdk.kotlin.services.iotanalytics.auth

import aws.sdk.kotlin.services.iotanalytics.IoTAnalyticsClient
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.identity.IdentityProvider
import aws.smithy.kotlin.runtime.identity.IdentityProviderConfig

/**
 * Adapts [IoTAnalyticsClient.Config] to the smithy-kotlin [IdentityProviderConfig] interface.
 * Identity providers may be inherited from client config or a service specific override.
 */
internal class IoTAnalyticsIdentityProviderConfigAdapter(
    private val config: IoTAnalyticsClient.Config,
) : IdentityProviderConfig {
    /**
     * Only SigV4 maps to an identity provider. Any other scheme id throws IllegalStateException
     * through error(), so each newly offered scheme needs its own branch.
     */
    override fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider =
        when (schemeId) {
            AuthSchemeId("aws.auth#sigv4") -> config.credentialsProvider
            else -> error("auth scheme $schemeId not configured for client")
        }
}
