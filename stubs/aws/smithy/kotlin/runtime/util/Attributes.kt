// Stand-in for the runtime library's attribute maps: the real runtime is not used by this project,
// so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.util

public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = "AttributeKey($name)"
}

/**
 * In the runtime the get operator throws for a missing key; here it gives null.
 */
public interface Attributes {
    public fun <T : Any> getOrNull(key: AttributeKey<T>): T?
}

/**
 * Gives null for a key that was never set.
 */
public operator fun <T : Any> Attributes.get(key: AttributeKey<T>): T? = getOrNull(key)
