/*
 * Turns endpoint parameters into a URL, or throws EndpointProviderException when the configuration
 * cannot be met. A custom endpoint is checked first and bypasses region entirely. Otherwise the
 * region's partition decides whether FIPS and dual-stack are supported and which DNS suffix to
 * use.
 */
package aws.sdk.kotlin.services.iotanalytics.endpoints

import aws.sdk.kotlin.services.iotanalytics.endpoints.internal.partition
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.net.Url
import aws.smithy.kotlin.runtime.net.UrlDecoding

/**
 * Resolve the endpoint to use for a request to the service
 */
internal class DefaultIoTAnalyticsEndpointProvider : IoTAnalyticsEndpointProvider {
    override suspend fun resolveEndpoint(params: IoTAnalyticsEndpointParameters): Endpoint {
        // A custom endpoint is accepted only when both flags are off. Combining it with FIPS or
        // dual-stack throws instead of silently ignoring the flag.
        if(params.endpoint != null) {
            if(params.useFips == true) throw EndpointProviderException("Invalid Configuration: FIPS and custom endpoint are not supported")
            if(params.useDualStack == true) throw EndpointProviderException("Invalid Configuration: Dualstack and custom endpoint are not supported")
            return Endpoint(params.endpoint!!.let { Url.parse(it, UrlDecoding.decodeAll-UrlDecoding.DecodePath) })
        }
        // If the region is non-null but partition() returns null, control skips every branch and
        // still ends in the "Missing Region" error at the bottom.
        if(params.region != null) {
            val partitionResult = params.region!!.partition()
            if(partitionResult != null) {
                // The case where both flags are set must be tested before the single-flag checks.
                // Otherwise a FIPS plus dual-stack request would match the FIPS-only branch and
                // get the non-dual-stack suffix.
                if(params.useFips == true && params.useDualStack == true) {
                    if(partitionResult.supportsFIPS == true && partitionResult.supportsDualStack == true) {
                        return Endpoint("https://iotanalytics-fips.${params.region}.${partitionResult.dualStackDnsSuffix}".let { Url.parse(it, UrlDecoding.decodeAll-UrlDecoding.DecodePath) })
                    }
                    throw EndpointProviderException("FIPS and DualStack are enabled, but this partition does not support one or both")
                }
                if(params.useFips == true) {
                    if(partitionResult.supportsFIPS == true) {
                        return Endpoint("https://iotanalytics-fips.${params.region}.${partitionResult.dnsSuffix}".let { Url.parse(it, UrlDecoding.decodeAll-UrlDecoding.DecodePath) })
                    }
                    throw EndpointProviderException("FIPS is enabled but this partition does not support FIPS")
                }
                if(params.useDualStack == true) {
                    if(partitionResult.supportsDualStack == true) {
                        return Endpoint("https://iotanalytics.${params.region}.${partitionResult.dualStackDnsSuffix}".let { Url.parse(it, UrlDecoding.decodeAll-UrlDecoding.DecodePath) })
                    }
                    throw EndpointProviderException("DualStack is enabled but this partition does not support DualStack")
                }
                // Neither flag is true, so the result is the plain service host: region plus the
                // partition's standard dnsSuffix.
                return Endpoint("https://iotanalytics.${params.region}.${partitionResult.dnsSuffix}".let { Url.parse(it, UrlDecoding.decodeAll-UrlDecoding.DecodePath) })
            }
        }
        throw EndpointProviderException("Invalid Configuration: Missing Region")
    }
}
