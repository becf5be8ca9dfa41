// Stand-in for the runtime library's request builder: the real runtime is not used by this project,
// so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public inline fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/**
 * The serializers set the path and query; the endpoint sets scheme, host, port and a path prefix.
 */
public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int? = null
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParameters = QueryParameters()

    override fun toString(): String = buildString {
        append("$scheme://$host")
        port?.let { append(":$it") }
        append(path.encoded)
        if (parameters.encoded.isNotEmpty()) append("?").append(parameters.encoded)
    }

    public class PathBuilder {
        public var encoded: String = ""

        /**
         * Sets the path from segments that are already encoded, e.g. [datasets, a] gives /datasets/a.
         */
        public fun encodedSegments(block: MutableList<String>.() -> Unit) {
            encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
        }
    }

    public class QueryParameters {
        private val pairs = mutableListOf<Pair<String, String>>()

        public val encoded: String get() = pairs.joinToString("&") { "${it.first}=${it.second}" }

        /**
         * Parameters added in the block are given decoded and stored encoded with [encoding].
         */
        public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
            DecodedParameters(encoding).block()
        }

        public inner class DecodedParameters(private val encoding: PercentEncoding) {
            public fun add(name: String, value: String) {
                pairs.add(encoding.encode(name) to encoding.encode(value))
            }
        }
    }
}
