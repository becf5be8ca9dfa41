// Stand-in for the runtime library's auth types: the real runtime is not used by this project, so
// this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.auth

public data class AuthSchemeId(public val id: String)

public data class AuthOption(public val schemeId: AuthSchemeId)

public interface AuthSchemeProvider<T> {
    public suspend fun resolveAuthScheme(params: T): List<AuthOption>
}
