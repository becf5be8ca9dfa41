// Stand-in for the runtime library's percent encoding: the real runtime is not used by this
// project, so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Encodes every UTF-8 byte outside [validChars] as %XX.
 */
public class PercentEncoding private constructor(private val validChars: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in validChars) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val unreserved = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /**
         * For one path segment: unreserved characters, sub-delimiters, ':' and '@' stay as they are.
         */
        public val Path: PercentEncoding = PercentEncoding(unreserved + "!$&'()*+,;=:@".toSet())

        /**
         * For a label or query value: only unreserved characters stay, so '/' can't split a segment.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding(unreserved)
    }
}
