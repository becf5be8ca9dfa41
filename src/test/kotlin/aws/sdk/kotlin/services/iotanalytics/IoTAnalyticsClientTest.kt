/*
 * Exercises the IoT Analytics client end to end against a local HTTP server held in standIn,
 * checking what the client sends and how it reads answers and errors. JUnit makes a new instance
 * per test method, so each test gets its own server and client, and stop closes both afterwards.
 * Most calls go through the client, post reaches extra routes directly, and two tests call a
 * serializer or deserializer with no network at all.
 */
package aws.sdk.kotlin.services.iotanalytics

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorage
import aws.sdk.kotlin.services.iotanalytics.model.ComputeType
import aws.sdk.kotlin.services.iotanalytics.model.ContainerDatasetAction
import aws.sdk.kotlin.services.iotanalytics.model.CreateChannelRequest
import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetRequest
import aws.sdk.kotlin.services.iotanalytics.model.CustomerManagedChannelS3Storage
import aws.sdk.kotlin.services.iotanalytics.model.DatasetAction
import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentDeliveryDestination
import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentDeliveryRule
import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentVersionValue
import aws.sdk.kotlin.services.iotanalytics.model.DatasetStatus
import aws.sdk.kotlin.services.iotanalytics.model.DatasetTrigger
import aws.sdk.kotlin.services.iotanalytics.model.DatastoreStatus
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetContentRequest
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetRequest
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatastoreRequest
import aws.sdk.kotlin.services.iotanalytics.model.DeletePipelineRequest
import aws.sdk.kotlin.services.iotanalytics.model.DeltaTimeSessionWindowConfiguration
import aws.sdk.kotlin.services.iotanalytics.model.FileFormatType
import aws.sdk.kotlin.services.iotanalytics.model.InvalidRequestException
import aws.sdk.kotlin.services.iotanalytics.model.IotAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.LateDataRule
import aws.sdk.kotlin.services.iotanalytics.model.LateDataRuleConfiguration
import aws.sdk.kotlin.services.iotanalytics.model.ListChannelsRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetContentsRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetsRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListDatastoresRequest
import aws.sdk.kotlin.services.iotanalytics.model.OutputFileUriValue
import aws.sdk.kotlin.services.iotanalytics.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.iotanalytics.model.ResourceConfiguration
import aws.sdk.kotlin.services.iotanalytics.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotanalytics.model.RetentionPeriod
import aws.sdk.kotlin.services.iotanalytics.model.S3DestinationConfiguration
import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedChannelS3Storage
import aws.sdk.kotlin.services.iotanalytics.model.Tag
import aws.sdk.kotlin.services.iotanalytics.model.UpdateDatasetRequest
import aws.sdk.kotlin.services.iotanalytics.model.Variable
import aws.sdk.kotlin.services.iotanalytics.model.VersioningConfiguration
import aws.sdk.kotlin.services.iotanalytics.serde.ListChannelsOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.serde.serializeCreateDatasetOperationBody
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpRequest
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.net.Url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import iotanalytics.standin.IoTAnalyticsStandIn
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.ConnectException
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpRequest as JdkRequest
import java.net.http.HttpResponse as JdkResponse

class IoTAnalyticsClientTest {
    /**
     * The client below and post both build their URLs from standIn.port, so they always reach this
     * same server.
     */
    private val standIn = IoTAnalyticsStandIn(0)
    private val client = clientFor("http://127.0.0.1:${standIn.port}")

    /**
     * Static credentials and a fixed region let requests be signed with no environment setup, and
     * endpointUrl sends every call to the given base URL.
     */
    private fun clientFor(url: String) = IoTAnalyticsClient {
        region = "us-east-1"
        endpointUrl = Url.parse(url)
        credentialsProvider = StaticCredentialsProvider(Credentials("AKID", "SECRET"))
    }

    /**
     * Runs after every test, so no client or server port stays open into the next one.
     */
    @AfterEach
    fun stop() {
        client.close()
        standIn.close()
    }

    // The service's own create routes, which the client does not offer.
    private fun post(path: String, body: String = "{}"): String {
        // Uses the JDK HttpClient, so nothing is signed, and the Authorization header just carries
        // the access key text. The response body is returned whatever the status code.
        val request = JdkRequest.newBuilder(URI("http://127.0.0.1:${standIn.port}$path"))
            .header("Authorization", "AKID").POST(JdkRequest.BodyPublishers.ofString(body)).build()
        return java.net.http.HttpClient.newHttpClient().send(request, JdkResponse.BodyHandlers.ofString()).body()
    }

    /**
     * Pulls versionId from the create response with a regex; if the body has none, the !! fails
     * the calling test with a NullPointerException.
     */
    private fun createContent(dataset: String): String =
        Regex("\"versionId\":\"([^\"]+)\"").find(post("/datasets/$dataset/content"))!!.groupValues[1]

    private fun createDataset(name: String) = runBlocking { client.createDataset(CreateDatasetRequest { datasetName = name }) }

    /**
     * Fills every member the create body can carry, including one variable of each value kind and
     * one trigger of each kind. createDatasetWritesEveryMemberAndAnswers pins its exact JSON.
     */
    private val fullDataset = CreateDatasetRequest {
        datasetName = "readings"
        actions = listOf(DatasetAction {
            actionName = "analyse"
            containerAction = ContainerDatasetAction {
                image = "img"
                executionRoleArn = "role"
                resourceConfiguration = ResourceConfiguration { computeType = ComputeType.Acu2; volumeSizeInGb = 5 }
                variables = listOf(
                    Variable { name = "label"; stringValue = "x" },
                    Variable { name = "ratio"; doubleValue = 0.5 },
                    Variable { name = "input"; datasetContentVersionValue = DatasetContentVersionValue { datasetName = "raw" } },
                    Variable { name = "output"; outputFileUriValue = OutputFileUriValue { fileName = "out.csv" } },
                )
            }
        })
        contentDeliveryRules = listOf(DatasetContentDeliveryRule {
            entryName = "report"
            destination = DatasetContentDeliveryDestination { s3DestinationConfiguration = S3DestinationConfiguration { bucket = "b"; key = "k"; roleArn = "r" } }
        })
        lateDataRules = listOf(LateDataRule {
            ruleName = "late"
            ruleConfiguration = LateDataRuleConfiguration { deltaTimeSessionWindowConfiguration = DeltaTimeSessionWindowConfiguration { timeoutInMinutes = 15 } }
        })
        retentionPeriod = RetentionPeriod { numberOfDays = 7 }
        tags = listOf(Tag { key = "team"; value = "ops" })
        triggers = listOf(DatasetTrigger { schedule { expression = "rate(1 hour)" } }, DatasetTrigger { dataset { name = "raw" } })
        versioningConfiguration = VersioningConfiguration { maxVersions = 3 }
    }

    /**
     * Creates one channel on service-managed storage with unlimited retention and one on
     * customer-managed storage with 30 days. The create answers must echo the retention, and
     * listChannels must report each storage kind.
     */
    @Test
    fun createChannelStoresStorageAndRetention() = runBlocking {
        val managed = client.createChannel(CreateChannelRequest {
            channelName = "managed"
            channelStorage = ChannelStorage { serviceManagedS3 = ServiceManagedChannelS3Storage { } }
            retentionPeriod = RetentionPeriod { unlimited = true }
        })
        assertEquals("managed", managed.channelName)
        // The ARN is compared as the exact string this server answers with.
        assertEquals("arn:aws:iotanalytics:local:000000000000:channel/managed", managed.channelArn)
        assertEquals(true, managed.retentionPeriod?.unlimited)
        val own = client.createChannel(CreateChannelRequest {
            channelName = "own"
            channelStorage = ChannelStorage { customerManagedS3 = CustomerManagedChannelS3Storage { bucket = "raw-bucket"; keyPrefix = "in/"; roleArn = "role" } }
            retentionPeriod = RetentionPeriod { numberOfDays = 30 }
        })
        assertEquals(30, own.retentionPeriod?.numberOfDays)

        // The map is keyed by channel name. The managed entry must hold serviceManagedS3 and a
        // null customerManagedS3, so only the member present in the answer is read.
        val storage = client.listChannels(ListChannelsRequest { }).channelSummaries!!.associate { it.channelName to it.channelStorage }
        assertNotNull(storage["managed"]?.serviceManagedS3)
        assertNull(storage["managed"]?.customerManagedS3)
        assertEquals(listOf("raw-bucket", "in/", "role"), storage["own"]?.customerManagedS3?.let { listOf(it.bucket, it.keyPrefix, it.roleArn) })
    }

    /**
     * Creates channels as c, a, b and reads them two at a time. The first page is a, b with a
     * token, and the second holds only c with a null nextToken.
     */
    @Test
    fun listChannelsPagesThroughNextToken() = runBlocking {
        for (name in listOf("c", "a", "b")) client.createChannel(CreateChannelRequest { channelName = name })
        val first = client.listChannels(ListChannelsRequest { maxResults = 2 })
        assertEquals(listOf("a", "b"), first.channelSummaries?.map { it.channelName })
        assertNotNull(first.channelSummaries!![0].creationTime)
        val second = client.listChannels(ListChannelsRequest { maxResults = 2; nextToken = first.nextToken })
        assertEquals(listOf("c"), second.channelSummaries?.map { it.channelName })
        assertNull(second.nextToken)
    }

    /**
     * Checks the create answer, then separately the exact body the create serializer makes for
     * fullDataset. The body comes from calling serializeCreateDatasetOperationBody with a fresh
     * ExecutionContext and no server.
     */
    @Test
    fun createDatasetWritesEveryMemberAndAnswers() = runBlocking {
        val response = client.createDataset(fullDataset)
        assertEquals("readings", response.datasetName)
        assertEquals("arn:aws:iotanalytics:local:000000000000:dataset/readings", response.datasetArn)
        assertEquals(7, response.retentionPeriod?.numberOfDays)

        // Compared whole, the string pins the key order and the "unlimited":false members, which
        // are written although fullDataset never sets them. Reordering field calls in a nested
        // serializer, or dropping a default member, breaks this assertion.
        val expected = """{"actions":[{"actionName":"analyse","containerAction":{"image":"img","executionRoleArn":"role",""" +
            """"resourceConfiguration":{"computeType":"ACU_2","volumeSizeInGB":5},"variables":[{"name":"label","stringValue":"x"},""" +
            """{"name":"ratio","doubleValue":0.5},{"name":"input","datasetContentVersionValue":{"datasetName":"raw"}},""" +
            """{"name":"output","outputFileUriValue":{"fileName":"out.csv"}}]}}],""" +
            """"contentDeliveryRules":[{"entryName":"report","destination":{"s3DestinationConfiguration":{"bucket":"b","key":"k","roleArn":"r"}}}],""" +
            """"datasetName":"readings","lateDataRules":[{"ruleName":"late","ruleConfiguration":{"deltaTimeSessionWindowConfiguration":{"timeoutInMinutes":15}}}],""" +
            """"retentionPeriod":{"numberOfDays":7,"unlimited":false},"tags":[{"key":"team","value":"ops"}],""" +
            """"triggers":[{"schedule":{"expression":"rate(1 hour)"}},{"dataset":{"name":"raw"}}],""" +
            """"versioningConfiguration":{"unlimited":false,"maxVersions":3}}"""
        assertEquals(expected, serializeCreateDatasetOperationBody(ExecutionContext(), fullDataset).decodeToString())
    }

    /**
     * The update sends a new action and unlimited retention but no triggers. The listed dataset
     * then has only the new action and null triggers, so the stored dataset is replaced, not
     * merged.
     */
    @Test
    fun updateDatasetReplacesItsActions() = runBlocking {
        client.createDataset(fullDataset)
        client.updateDataset(UpdateDatasetRequest {
            datasetName = "readings"
            actions = listOf(DatasetAction { actionName = "rerun" })
            retentionPeriod = RetentionPeriod { unlimited = true }
        })
        val summary = client.listDatasets(ListDatasetsRequest { }).datasetSummaries!!.single()
        assertEquals(listOf("rerun"), summary.actions?.map { it.actionName })
        assertNull(summary.triggers)
    }

    /**
     * A fresh dataset lists as Active, with its action names and the exact triggers sent, which
     * needs both the schedule and triggering-dataset readers. creationTime equals lastUpdateTime
     * because nothing has updated it yet.
     */
    @Test
    fun listDatasetsCarriesActionsTriggersAndTimes() = runBlocking {
        client.createDataset(fullDataset)
        val summary = client.listDatasets(ListDatasetsRequest { }).datasetSummaries!!.single()
        assertEquals("readings", summary.datasetName)
        assertEquals(DatasetStatus.Active, summary.status)
        assertEquals(listOf("analyse"), summary.actions?.map { it.actionName })
        assertEquals(fullDataset.triggers, summary.triggers)
        assertNotNull(summary.creationTime)
        assertEquals(summary.creationTime, summary.lastUpdateTime)
    }

    /**
     * Deleting the only dataset leaves an empty summary list rather than null.
     */
    @Test
    fun deleteDatasetRemovesIt() = runBlocking {
        createDataset("gone")
        client.deleteDataset(DeleteDatasetRequest { datasetName = "gone" })
        assertEquals(emptyList<Any>(), client.listDatasets(ListDatasetsRequest { }).datasetSummaries)
    }

    /**
     * Two content versions are made with a cutoff between them. An unfiltered listing gives both,
     * and scheduledOnOrAfter = cutoff gives only the later one.
     */
    @Test
    fun listDatasetContentsFiltersOnScheduleTime() = runBlocking {
        createDataset("readings")
        createContent("readings")
        // The pause keeps the first version's time strictly before the cutoff read next.
        Thread.sleep(5)
        // The cutoff comes from the JVM clock as ISO-8601 text, parsed into the SDK Instant the
        // request takes.
        val cutoff = Instant.fromIso8601(java.time.Instant.now().toString())
        val later = createContent("readings")
        assertEquals(2, client.listDatasetContents(ListDatasetContentsRequest { datasetName = "readings" }).datasetContentSummaries?.size)
        val filtered = client.listDatasetContents(ListDatasetContentsRequest { datasetName = "readings"; scheduledOnOrAfter = cutoff })
        assertEquals(listOf(later), filtered.datasetContentSummaries?.map { it.version })
        assertNotNull(filtered.datasetContentSummaries!![0].scheduleTime)
    }

    @Test
    fun deleteDatasetContentRemovesThatVersion() = runBlocking {
        createDataset("readings")
        val first = createContent("readings")
        val second = createContent("readings")
        client.deleteDatasetContent(DeleteDatasetContentRequest { datasetName = "readings"; versionId = first })
        val left = client.listDatasetContents(ListDatasetContentsRequest { datasetName = "readings" }).datasetContentSummaries
        assertEquals(listOf(second), left?.map { it.version })
    }

    /**
     * Creates three datastores through post: one with defaults, one with customer-managed S3,
     * Parquet and two partitions, and one with only a bucket under multi-layer storage.
     */
    @Test
    fun listDatastoresCarriesStorageSummaries() = runBlocking {
        post("/datastores", """{"datastoreName":"managed"}""")
        post("/datastores", """{"datastoreName":"own","datastoreStorage":{"customerManagedS3":{"bucket":"b","keyPrefix":"p/","roleArn":"r"}},""" +
            """"fileFormatConfiguration":{"parquetConfiguration":{}},"datastorePartitions":{"partitions":[{"attributePartition":{"attributeName":"device"}},""" +
            """{"timestampPartition":{"attributeName":"ts","timestampFormat":"yyyy"}}]}}""")
        post("/datastores", """{"datastoreName":"sitewise","datastoreStorage":{"iotSiteWiseMultiLayerStorage":{"customerManagedS3Storage":{"bucket":"w"}}}}""")
        val summaries = client.listDatastores(ListDatastoresRequest { }).datastoreSummaries!!.associateBy { it.datastoreName }
        // Given nothing, the managed datastore is reported with service-managed S3 storage and
        // JSON format.
        assertNotNull(summaries["managed"]?.datastoreStorage?.serviceManagedS3)
        assertEquals(FileFormatType.Json, summaries["managed"]?.fileFormatType)
        val own = summaries["own"]!!
        assertEquals(listOf("b", "p/", "r"), own.datastoreStorage?.customerManagedS3?.let { listOf(it.bucket, it.keyPrefix, it.roleArn) })
        assertEquals(FileFormatType.Parquet, own.fileFormatType)
        assertEquals(DatastoreStatus.Active, own.status)
        // Partitions keep the order sent: the attribute partition first, the timestamp partition
        // second.
        val partitions = own.datastorePartitions?.partitions!!
        assertEquals("device", partitions[0].attributePartition?.attributeName)
        assertEquals(listOf("ts", "yyyy"), partitions[1].timestampPartition?.let { listOf(it.attributeName, it.timestampFormat) })
        assertEquals("w", summaries["sitewise"]?.datastoreStorage?.iotSiteWiseMultiLayerStorage?.customerManagedS3Storage?.bucket)
        // A second listing must equal the first, so the summaries read the same on every call.
        assertEquals(summaries, client.listDatastores(ListDatastoresRequest { }).datastoreSummaries!!.associateBy { it.datastoreName })
    }

    @Test
    fun deleteDatastoreRemovesIt() = runBlocking {
        post("/datastores", """{"datastoreName":"gone"}""")
        client.deleteDatastore(DeleteDatastoreRequest { datastoreName = "gone" })
        assertEquals(emptyList<Any>(), client.listDatastores(ListDatastoresRequest { }).datastoreSummaries)
    }

    /**
     * The second delete of the same pipeline must fail with ResourceNotFoundException, showing
     * that the first one removed it.
     */
    @Test
    fun deletePipelineRemovesIt() = runBlocking {
        post("/pipelines", """{"pipelineName":"flow"}""")
        client.deletePipeline(DeletePipelineRequest { pipelineName = "flow" })
        assertThrows<ResourceNotFoundException> { runBlocking { client.deletePipeline(DeletePipelineRequest { pipelineName = "flow" }) } }
        // Without this Unit the function would return the assertThrows result, and JUnit runs only
        // test methods that return void.
        Unit
    }

    /**
     * A missing dataset gives ResourceNotFoundException with the server's message and status 404
     * in its metadata. A repeated channel name gives ResourceAlreadyExistsException, and a name
     * with a space gives InvalidRequestException.
     */
    @Test
    fun serviceErrorsBecomeTypedExceptions() = runBlocking {
        val missing = assertThrows<ResourceNotFoundException> { runBlocking { client.deleteDataset(DeleteDatasetRequest { datasetName = "none" }) } }
        assertEquals("No dataset named none", missing.message)
        assertEquals(404, missing.sdkErrorMetadata.statusCode)
        assertThrows<ResourceNotFoundException> { runBlocking { client.listDatasetContents(ListDatasetContentsRequest { datasetName = "none" }) } }

        client.createChannel(CreateChannelRequest { channelName = "twice" })
        assertThrows<ResourceAlreadyExistsException> { runBlocking { client.createChannel(CreateChannelRequest { channelName = "twice" }) } }
        assertThrows<InvalidRequestException> { runBlocking { client.createDataset(CreateDatasetRequest { datasetName = "bad name" }) } }
        Unit
    }

    /**
     * Feeds hand-built 500 responses straight to ListChannelsOperationDeserializer, with no
     * server. One carries an error code that no typed exception matches, and the other a body that
     * is not JSON.
     */
    @Test
    fun unknownOrUnreadableErrorsBecomePlainServiceExceptions() {
        fun failWith(headers: Headers, body: String): IotAnalyticsException {
            // The request is never sent, and the same bytes go into the response body and the
            // payload argument.
            val call = HttpCall(
                HttpRequest(HttpMethod.GET, "http://127.0.0.1/channels", Headers(), HttpBody.Empty),
                HttpResponse(HttpStatusCode(500), headers, HttpBody.fromBytes(body.encodeToByteArray())),
            )
            return assertThrows<IotAnalyticsException> { ListChannelsOperationDeserializer().deserialize(ExecutionContext(), call, body.encodeToByteArray()) }
        }
        // The error type comes from the header: the asserted errorCode is the part before the
        // colon, while the message comes from the body.
        val unlisted = failWith(Headers().apply { set("X-Amzn-ErrorType", "UnlistedException:http://internal") }, """{"message":"odd"}""")
        // Comparing classes rules out a subclass, which assertThrows alone would accept.
        assertEquals(IotAnalyticsException::class, unlisted::class)
        assertEquals("odd", unlisted.message)
        assertEquals("UnlistedException", unlisted.sdkErrorMetadata.errorCode)
        // An HTML body with no error header cannot be parsed. So the fixed parse-failure message
        // is used, and the parser's exception is kept as cause.
        val unreadable = failWith(Headers(), "<html>busy</html>")
        assertEquals(IotAnalyticsException::class, unreadable::class)
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertNotNull(unreadable.cause)
    }

    /**
     * Targets a port with nothing listening, so any request that reaches the connect step fails
     * with ConnectException.
     */
    @Test
    fun nullPathLabelFailsBeforeSending() {
        // Binding port 0 gets a free port, and use closes the socket at once.
        val closedPort = ServerSocket(0).use { it.localPort }
        // A null datasetName must raise IllegalArgumentException rather than ConnectException, so
        // the missing path label is caught before any connection is tried.
        clientFor("http://127.0.0.1:$closedPort").use { offline ->
            assertThrows<IllegalArgumentException> { runBlocking { offline.deleteDataset(DeleteDatasetRequest { }) } }
            assertThrows<ConnectException> { runBlocking { offline.deleteDataset(DeleteDatasetRequest { datasetName = "any" }) } }
        }
        // A base path holding an encoded space still builds a request that gets as far as
        // connecting.
        clientFor("http://127.0.0.1:$closedPort/base%20path/").use { behindPath ->
            assertThrows<ConnectException> { runBlocking { behindPath.deleteDataset(DeleteDatasetRequest { datasetName = "any" }) } }
        }
    }
}
