// Stand-in for the runtime library's identity types: the real runtime is not used by this project,
// so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.identity

import aws.smithy.kotlin.runtime.auth.AuthSchemeId

public interface Identity

public interface IdentityProvider {
    public suspend fun resolve(): Identity
}

public interface IdentityProviderConfig {
    public fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider
}
