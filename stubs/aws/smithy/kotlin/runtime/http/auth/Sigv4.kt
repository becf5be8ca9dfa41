// Stand-in for the runtime library's SigV4 auth option: the real runtime is not used by this
// project, so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.http.auth

import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId

public fun sigv4(): AuthOption = AuthOption(AuthSchemeId("aws.auth#sigv4"))
