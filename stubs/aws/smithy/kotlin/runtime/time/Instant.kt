// Stand-in for the runtime library's time types: the real runtime is not used by this project, so
// this small replacement wraps java.time.Instant with the members the client calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * Only two formats here; the runtime's enum also has others, such as RFC_5322.
 */
public enum class TimestampFormat {
    ISO_8601,
    EPOCH_SECONDS,
}

public class Instant private constructor(private val value: java.time.Instant) {
    /**
     * ISO_8601 gives e.g. 2023-11-14T22:13:20Z (fractions only when present); EPOCH_SECONDS gives
     * e.g. 1700000000.5.
     */
    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> value.toString()
        TimestampFormat.EPOCH_SECONDS -> BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = format(TimestampFormat.ISO_8601)

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        /**
         * Reads epoch seconds with an optional fraction, e.g. 1700000000.25.
         */
        public fun fromEpochSeconds(seconds: BigDecimal): Instant {
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            return fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }

        public fun fromIso8601(ts: String): Instant = Instant(java.time.Instant.parse(ts))
    }
}
