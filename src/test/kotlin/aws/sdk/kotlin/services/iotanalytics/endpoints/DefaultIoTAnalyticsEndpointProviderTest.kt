/*
 * Drives the default IoT Analytics endpoint provider through region, FIPS, dual-stack and
 * custom-endpoint parameters. Each case compares the resolved URI text or the error message
 * exactly, so changes to hostnames or wording show up here.
 */
package aws.sdk.kotlin.services.iotanalytics.endpoints

import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DefaultIoTAnalyticsEndpointProviderTest {
    /**
     * Builds parameters from the block, resolves them on a fresh provider and returns the URI
     * text, which has no trailing slash when the endpoint path is empty.
     */
    private fun resolve(block: IoTAnalyticsEndpointParameters.Builder.() -> Unit): String =
        runBlocking { DefaultIoTAnalyticsEndpointProvider().resolveEndpoint(IoTAnalyticsEndpointParameters(block)).uri.toString() }

    /**
     * Returns the EndpointProviderException message; the test fails if resolution succeeds or
     * throws another type.
     */
    private fun failure(block: IoTAnalyticsEndpointParameters.Builder.() -> Unit): String? =
        assertThrows<EndpointProviderException> { resolve(block) }.message

    @Test
    fun plainRegionUsesItsPartitionSuffix() {
        assertEquals("https://iotanalytics.us-east-1.amazonaws.com", resolve { region = "us-east-1" })
        assertEquals("https://iotanalytics.cn-north-1.amazonaws.com.cn", resolve { region = "cn-north-1" })
    }

    @Test
    fun fipsAndDualStackPickTheirHosts() {
        assertEquals("https://iotanalytics-fips.us-east-1.amazonaws.com", resolve { region = "us-east-1"; useFips = true })
        assertEquals("https://iotanalytics.us-east-1.api.aws", resolve { region = "us-east-1"; useDualStack = true })
        assertEquals("https://iotanalytics-fips.us-gov-west-1.api.aws", resolve { region = "us-gov-west-1"; useFips = true; useDualStack = true })
    }

    @Test
    fun partitionWithoutDualStackRejectsIt() {
        // ISO partitions lack dual stack; with FIPS also set, the message names both features.
        assertEquals("DualStack is enabled but this partition does not support DualStack", failure { region = "us-iso-east-1"; useDualStack = true })
        assertEquals(
            "FIPS and DualStack are enabled, but this partition does not support one or both",
            failure { region = "us-isob-east-1"; useFips = true; useDualStack = true },
        )
    }

    @Test
    fun customEndpointIsUsedAsGivenAndRejectsFips() {
        // Port and percent-encoded path are kept as given; %2F is not decoded into a slash.
        assertEquals("http://127.0.0.1:8080/base%2Fpath", resolve { endpoint = "http://127.0.0.1:8080/base%2Fpath"; region = "us-east-1" })
        // No region is set here, yet the FIPS message is reported, so this check comes before the
        // region check.
        assertEquals("Invalid Configuration: FIPS and custom endpoint are not supported", failure { endpoint = "http://127.0.0.1:8080"; useFips = true })
    }

    @Test
    fun missingOrUnknownRegionFails() {
        assertEquals("Invalid Configuration: Missing Region", failure { })
        // An unrecognized region gives the same message as no region at all.
        assertEquals("Invalid Configuration: Missing Region", failure { region = "moon-base-1" })
    }
}
