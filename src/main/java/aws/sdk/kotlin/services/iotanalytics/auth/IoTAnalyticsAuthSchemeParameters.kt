package aws.sdk.kotlin.services.iotanalytics.auth

/**
 * AuthScheme parameters for IoTAnalytics
 */
public interface IoTAnalyticsAuthSchemeParameters {
    /**
     * The name of the operation being invoked.
     */
    public val operationName: String
}
