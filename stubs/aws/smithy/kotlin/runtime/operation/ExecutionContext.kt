// Stand-in for the runtime library's execution context: the real runtime is not used by this
// project, so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.util.AttributeKey
import aws.smithy.kotlin.runtime.util.Attributes

/**
 * Per-call values, such as the operation name, that the serializers and the call pipeline read.
 */
public class ExecutionContext : Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getOrNull(key: AttributeKey<T>): T? = values[key] as T?
}
