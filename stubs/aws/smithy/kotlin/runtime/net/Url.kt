// Stand-in for the runtime library's URL types: the real runtime is not used by this project, so
// this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.net

import java.net.URI

/**
 * Which parts of a URL text [Url.parse] decodes. [Url] keeps its path percent-encoded either way,
 * since that is the form its callers join to a request path.
 */
public class UrlDecoding private constructor(private val components: Set<String>) {
    public operator fun minus(other: UrlDecoding): UrlDecoding = UrlDecoding(components - other.components)

    public companion object {
        public val DecodePath: UrlDecoding = UrlDecoding(setOf("path"))
        public val decodeAll: UrlDecoding = UrlDecoding(setOf("path", "query", "fragment"))
    }
}

public class Url private constructor(public val scheme: String, public val host: String, public val port: Int?, public val path: String) {
    override fun toString(): String = "$scheme://$host${port?.let { ":$it" } ?: ""}$path"
    override fun equals(other: Any?): Boolean = other is Url && toString() == other.toString()
    override fun hashCode(): Int = toString().hashCode()

    public companion object {
        public fun parse(text: String, decoding: UrlDecoding = UrlDecoding.decodeAll): Url {
            val uri = URI(text)
            require(uri.scheme != null && uri.host != null) { "not an absolute URL: $text" }
            // Query and fragment are dropped, unlike the runtime's Url, which keeps both.
            return Url(uri.scheme, uri.host, uri.port.takeIf { it != -1 }, uri.rawPath ?: "")
        }
    }
}
