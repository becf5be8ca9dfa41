// Stand-in for the runtime library's credentials types: the real runtime is not used by this
// project, so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.auth.awscredentials

import aws.smithy.kotlin.runtime.identity.Identity
import aws.smithy.kotlin.runtime.identity.IdentityProvider

public data class Credentials(public val accessKeyId: String, public val secretAccessKey: String) : Identity {
    override fun toString(): String = "Credentials(accessKeyId=$accessKeyId)"
}

public interface CredentialsProvider : IdentityProvider {
    override suspend fun resolve(): Credentials
}

public class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun resolve(): Credentials = credentials
}
