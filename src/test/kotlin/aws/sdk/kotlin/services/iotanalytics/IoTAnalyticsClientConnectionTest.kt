package aws.sdk.kotlin.services.iotanalytics

import aws.sdk.kotlin.services.iotanalytics.model.ListChannelsRequest
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.net.Url
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.ConnectException
import java.net.ServerSocket

class IoTAnalyticsClientConnectionTest {
    @Test
    fun callToClosedPortFailsWithConnectionError() {
        val closedPort = ServerSocket(0).use { it.localPort }
        IoTAnalyticsClient {
            region = "us-east-1"
            endpointUrl = Url.parse("http://127.0.0.1:$closedPort")
            credentialsProvider = StaticCredentialsProvider(Credentials("AKID", "SECRET"))
        }.use { client ->
            assertThrows<ConnectException> { runBlocking { client.listChannels(ListChannelsRequest { }) } }
        }
    }
}
