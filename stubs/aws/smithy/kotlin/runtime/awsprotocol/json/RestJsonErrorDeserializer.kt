// Stand-in for the runtime library's restJson error reader: the real runtime is not used by this
// project, so this small replacement reads the error through jackson-core.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    private val jsonFactory = JsonFactory()

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `code` or `__type`; a
     * namespace before '#' and anything after ':' are dropped. Throws when a body is not a JSON object.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null) {
            jsonFactory.createParser(payload).use { parser ->
                check(parser.nextToken() == JsonToken.START_OBJECT) { "error body is not a JSON object" }
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName().lowercase()
                    parser.nextToken()
                    when (name) {
                        "code", "__type" -> bodyCode = bodyCode ?: parser.valueAsString
                        "message", "errormessage" -> message = parser.valueAsString
                        else -> parser.skipChildren()
                    }
                }
            }
        }
        val code = (headers["X-Amzn-ErrorType"] ?: bodyCode)?.substringBefore(':')?.substringAfter('#')
        return ErrorDetails(code, message)
    }
}
