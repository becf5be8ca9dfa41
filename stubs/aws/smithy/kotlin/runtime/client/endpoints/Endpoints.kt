// Stand-in for the runtime library's endpoint types: the real runtime is not used by this project,
// so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.client.endpoints

import aws.smithy.kotlin.runtime.net.Url

public data class Endpoint(public val uri: Url)

public interface EndpointProvider<T> {
    public suspend fun resolveEndpoint(params: T): Endpoint
}

public class EndpointProviderException(message: String?) : RuntimeException(message)
