// Stand-in for the runtime library's call pipeline: the real runtime is not used by this project,
// so this small replacement runs each operation over the JDK's HTTP client. It does not compute a
// request signature: signing only puts the access key id into the Authorization header.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpRequest
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.identity.IdentityProviderConfig
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.util.concurrent.Executors

/**
 * Runs operations: serialize, resolve auth options, identity and endpoint, sign, send, deserialize.
 */
public class SdkHttpClient(
    private val authSchemeResolver: AuthSchemeResolver,
    private val identityProviderConfig: IdentityProviderConfig,
    private val resolveEndpoint: suspend () -> Endpoint,
) : AutoCloseable {
    private val executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).executor(executor).build()

    public suspend fun <I, O> execute(
        operationName: String,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
        input: I,
    ): O {
        val context = ExecutionContext()
        context[SdkClientOption.OperationName] = operationName
        val builder = serializer.serialize(context, input)

        val authOption = authSchemeResolver.resolve(OperationRequest(context, builder)).first()
        val identity = identityProviderConfig.identityProviderForScheme(authOption.schemeId).resolve()
        if (identity is Credentials) builder.headers["Authorization"] = identity.accessKeyId

        val endpoint = resolveEndpoint().uri
        builder.url.scheme = endpoint.scheme
        builder.url.host = endpoint.host
        builder.url.port = endpoint.port
        builder.url.path.encoded = endpoint.path.trimEnd('/') + builder.url.path.encoded

        val body = builder.body
        val bytes = if (body is HttpBody.Bytes) body.bytes else ByteArray(0)
        val url = builder.url.toString()
        val request = java.net.http.HttpRequest.newBuilder(URI(url))
            .method(builder.method.name, java.net.http.HttpRequest.BodyPublishers.ofByteArray(bytes))
            .apply { builder.headers.entries.forEach { header(it.key, it.value) } }
            .build()
        val response = client.sendAsync(request, java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()

        val headers = Headers()
        response.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        val payload = response.body()
        val call = HttpCall(
            HttpRequest(builder.method, url, builder.headers, body),
            HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(payload)),
        )
        return deserializer.deserialize(context, call, payload.takeIf { it.isNotEmpty() })
    }

    /**
     * Stops the client's threads; calls made after this fail.
     */
    override fun close() {
        executor.shutdownNow()
    }
}
