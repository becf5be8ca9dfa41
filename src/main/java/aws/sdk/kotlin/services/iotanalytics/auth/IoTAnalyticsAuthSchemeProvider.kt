package aws.sdk.kotlin.services.iotanalytics.auth

import aws.smithy.kotlin.runtime.auth.AuthSchemeProvider

/**
 * Resolves the auth scheme for an operation to call.
 *
 * Implementations of this may be responsible for modifying property values on [IoTAnalyticsAuthSchemeParameters]
 * so that they are used correctly for signing requests with specific schemes or preparing to make requests.
 */
public interface IoTAnalyticsAuthSchemeProvider : AuthSchemeProvider<IoTAnalyticsAuthSchemeParameters>
