// Stand-in for the IoT Analytics service, which can't be had here: a small HTTP server on the
// loopback address that keeps channels, datasets, dataset contents, datastores and pipelines in
// memory and answers the client's routes in the service's REST-JSON form. It checks only that an
// Authorization header is present (no signature), and it processes no data.
package iotanalytics.standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID

private class ServiceError(val status: Int, val type: String, message: String) : Exception(message)

private class Resource(val body: MutableMap<String, Any?>, val created: Instant = Instant.now()) {
    var updated: Instant = created
}

private class Content(val versionId: String, val time: Instant)

private val json = JsonFactory()
private val validName = Regex("^[a-zA-Z0-9_]+$")
/**
 * Every ARN here carries this fixed region and account, while the service builds ARNs from the
 * caller's own region and account.
 */
private const val ARN_PREFIX = "arn:aws:iotanalytics:local:000000000000"

/**
 * Starts serving on 127.0.0.1 at [port]; port 0 picks a free one, which [port] then tells.
 */
class IoTAnalyticsStandIn(port: Int) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val channels = sortedMapOf<String, Resource>()
    private val datasets = sortedMapOf<String, Resource>()
    private val contents = mutableMapOf<String, MutableList<Content>>()
    private val datastores = sortedMapOf<String, Resource>()
    private val pipelines = sortedMapOf<String, Resource>()

    val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, reply) = try {
            if (exchange.requestHeaders.getFirst("Authorization") == null) throw ServiceError(403, "AccessDeniedException", "Missing Authorization header")
            val segments = exchange.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, Charsets.UTF_8) }
            val query = exchange.requestURI.rawQuery?.split('&')?.associate {
                URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            } ?: emptyMap()
            val body = exchange.requestBody.readBytes().takeIf { it.isNotEmpty() }?.let { readObject(it) } ?: mutableMapOf()
            val route = exchange.requestMethod + " /" + segments.mapIndexed { i, s -> if (i % 2 == 1) "{}" else s }.joinToString("/")
            route(route, segments.getOrNull(1), query, body)
        } catch (e: ServiceError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", e.type)
            e.status to mapOf("message" to e.message)
        }
        if (reply == null) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            val bytes = write(reply)
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun route(route: String, label: String?, query: Map<String, String>, body: MutableMap<String, Any?>): Pair<Int, Any?> = when (route) {
        "POST /channels" -> create(channels, "channel", body["channelName"], body).let { (name, channel) ->
            200 to mapOf("channelName" to name, "channelArn" to "$ARN_PREFIX:channel/$name", "retentionPeriod" to channel.body["retentionPeriod"])
        }
        "GET /channels" -> 200 to page(channels, "channelSummaries", query) { name, channel ->
            mapOf("channelName" to name, "channelStorage" to channel.body["channelStorage"], "status" to "ACTIVE",
                "creationTime" to channel.created, "lastUpdateTime" to channel.updated)
        }
        "POST /datasets" -> create(datasets, "dataset", body["datasetName"], body).let { (name, dataset) ->
            200 to mapOf("datasetName" to name, "datasetArn" to "$ARN_PREFIX:dataset/$name", "retentionPeriod" to dataset.body["retentionPeriod"])
        }
        "PUT /datasets/{}" -> {
            val dataset = find(datasets, "dataset", label)
            for (key in listOf("actions", "triggers", "contentDeliveryRules", "retentionPeriod", "versioningConfiguration", "lateDataRules")) {
                dataset.body[key] = body[key]
            }
            dataset.updated = Instant.now()
            200 to null
        }
        "GET /datasets" -> 200 to page(datasets, "datasetSummaries", query) { name, dataset ->
            val actions = (dataset.body["actions"] as List<*>?)?.map { action ->
                action as Map<*, *>
                mapOf("actionName" to action["actionName"], "actionType" to if (action["containerAction"] != null) "CONTAINER" else "QUERY")
            }
            // Each listed channel, dataset and datastore reports ACTIVE as soon as it is created.
            // The service also reports transitional states such as CREATING and DELETING.
            mapOf("datasetName" to name, "status" to "ACTIVE", "actions" to actions, "triggers" to dataset.body["triggers"],
                "creationTime" to dataset.created, "lastUpdateTime" to dataset.updated)
        }
        "DELETE /datasets/{}" -> delete(datasets, "dataset", label).also { contents.remove(label) }
        "POST /datasets/{}/content" -> {
            find(datasets, "dataset", label)
            // A new version is stored with no data, and its time is also given as its schedule and
            // completion time. It is listed as SUCCEEDED at once, while the service runs the
            // dataset's action and the version first passes through CREATING.
            val content = Content(UUID.randomUUID().toString(), Instant.now())
            contents.getOrPut(label!!) { mutableListOf() }.add(content)
            200 to mapOf("versionId" to content.versionId)
        }
        "GET /datasets/{}/contents" -> {
            find(datasets, "dataset", label)
            val onOrAfter = query["scheduledOnOrAfter"]?.let { timestamp(it) }
            val before = query["scheduledBefore"]?.let { timestamp(it) }
            val selected = contents[label].orEmpty()
                .filter { (onOrAfter == null || it.time >= onOrAfter) && (before == null || it.time < before) }
                .associateBy { it.versionId }
            200 to page(selected, "datasetContentSummaries", query) { version, content ->
                mapOf("version" to version, "status" to mapOf("state" to "SUCCEEDED"), "creationTime" to content.time,
                    "scheduleTime" to content.time, "completionTime" to content.time)
            }
        }
        "DELETE /datasets/{}/content" -> {
            find(datasets, "dataset", label)
            val versions = contents[label].orEmpty()
            val versionId = query["versionId"]
            // Only an absent versionId picks the newest version. The service also accepts the
            // strings $LATEST and $LATEST_SUCCEEDED as versionId for the newest versions, but here
            // they are matched as literal ids and give 404.
            val content = if (versionId == null) versions.lastOrNull() else versions.firstOrNull { it.versionId == versionId }
            if (content == null) throw ServiceError(404, "ResourceNotFoundException", "No content version ${versionId ?: "\$LATEST"} in dataset $label")
            contents[label]?.remove(content)
            204 to null
        }
        "POST /datastores" -> create(datastores, "datastore", body["datastoreName"], body).let { (name, _) ->
            200 to mapOf("datastoreName" to name, "datastoreArn" to "$ARN_PREFIX:datastore/$name")
        }
        "GET /datastores" -> 200 to page(datastores, "datastoreSummaries", query) { name, datastore ->
            val format = datastore.body["fileFormatConfiguration"] as Map<*, *>?
            mapOf("datastoreName" to name, "datastoreStorage" to (datastore.body["datastoreStorage"] ?: mapOf("serviceManagedS3" to emptyMap<String, Any>())),
                "status" to "ACTIVE", "creationTime" to datastore.created, "lastUpdateTime" to datastore.updated,
                "fileFormatType" to if (format?.get("parquetConfiguration") != null) "PARQUET" else "JSON",
                "datastorePartitions" to datastore.body["datastorePartitions"])
        }
        "DELETE /datastores/{}" -> delete(datastores, "datastore", label)
        "POST /pipelines" -> create(pipelines, "pipeline", body["pipelineName"], body).let { (name, _) ->
            200 to mapOf("pipelineName" to name, "pipelineArn" to "$ARN_PREFIX:pipeline/$name")
        }
        "DELETE /pipelines/{}" -> delete(pipelines, "pipeline", label)
        else -> throw ServiceError(404, "UnknownOperationException", "No operation at $route")
    }

    private fun create(store: MutableMap<String, Resource>, kind: String, name: Any?, body: MutableMap<String, Any?>): Pair<String, Resource> {
        if (name !is String || !validName.matches(name)) throw ServiceError(400, "InvalidRequestException", "Invalid $kind name: $name")
        if (name in store) throw ServiceError(409, "ResourceAlreadyExistsException", "A $kind named $name already exists")
        return name to Resource(body).also { store[name] = it }
    }

    private fun find(store: Map<String, Resource>, kind: String, name: String?): Resource =
        store[name] ?: throw ServiceError(404, "ResourceNotFoundException", "No $kind named $name")

    private fun delete(store: MutableMap<String, Resource>, kind: String, name: String?): Pair<Int, Any?> {
        find(store, kind, name)
        store.remove(name)
        return 204 to null
    }

    private fun timestamp(text: String): Instant =
        try { Instant.parse(text) } catch (e: Exception) { throw ServiceError(400, "InvalidRequestException", "Invalid timestamp: $text") }

    /**
     * One page of [items] in key order: `maxResults` of them from the position that `nextToken` holds.
     */
    private fun <T> page(items: Map<String, T>, key: String, query: Map<String, String>, summary: (String, T) -> Any?): Map<String, Any?> {
        val start = query["nextToken"]?.let { it.toIntOrNull()?.takeIf { n -> n in 0..items.size } ?: throw ServiceError(400, "InvalidRequestException", "Invalid nextToken") } ?: 0
        val max = query["maxResults"]?.let { it.toIntOrNull()?.takeIf { n -> n in 1..250 } ?: throw ServiceError(400, "InvalidRequestException", "Invalid maxResults") } ?: 250
        val end = minOf(items.size, start + max)
        val entries = items.entries.toList().subList(start, end)
        return mapOf(key to entries.map { summary(it.key, it.value) }, "nextToken" to if (end < items.size) end.toString() else null)
    }
}

@Suppress("UNCHECKED_CAST")
private fun readObject(bytes: ByteArray): MutableMap<String, Any?> = json.createParser(bytes).use { parser ->
    parser.nextToken()
    readValue(parser) as? MutableMap<String, Any?> ?: throw ServiceError(400, "InvalidRequestException", "Body is not a JSON object")
}

private fun readValue(parser: JsonParser): Any? = when (parser.currentToken()) {
    JsonToken.START_OBJECT -> mutableMapOf<String, Any?>().apply {
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            val name = parser.currentName()
            parser.nextToken()
            put(name, readValue(parser))
        }
    }
    JsonToken.START_ARRAY -> mutableListOf<Any?>().apply { while (parser.nextToken() != JsonToken.END_ARRAY) add(readValue(parser)) }
    JsonToken.VALUE_STRING -> parser.text
    JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT -> parser.decimalValue
    JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> parser.booleanValue
    else -> null
}

/**
 * Writes [value] as JSON, leaving out null members; an Instant becomes epoch seconds.
 */
private fun write(value: Any?): ByteArray {
    val buffer = ByteArrayOutputStream()
    json.createGenerator(buffer).use { writeValue(it, value) }
    return buffer.toByteArray()
}

private fun writeValue(generator: JsonGenerator, value: Any?) {
    when (value) {
        is Map<*, *> -> {
            generator.writeStartObject()
            value.forEach { (k, v) -> if (v != null) { generator.writeFieldName(k as String); writeValue(generator, v) } }
            generator.writeEndObject()
        }
        is List<*> -> {
            generator.writeStartArray()
            value.forEach { writeValue(generator, it) }
            generator.writeEndArray()
        }
        is Instant -> generator.writeNumber(BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros())
        is BigDecimal -> generator.writeNumber(value)
        is Boolean -> generator.writeBoolean(value)
        null -> generator.writeNull()
        else -> generator.writeString(value.toString())
    }
}

fun main(args: Array<String>) {
    val standIn = IoTAnalyticsStandIn(args.firstOrNull()?.toInt() ?: 8080)
    println("IoT Analytics stand-in listening on http://127.0.0.1:${standIn.port}")
}
