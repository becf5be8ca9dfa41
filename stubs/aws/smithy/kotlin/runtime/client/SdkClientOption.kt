// Stand-in for the runtime library's client options: the real runtime is not used by this project,
// so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.util.AttributeKey

public object SdkClientOption {
    /**
     * The name of the operation being invoked, e.g. CreateChannel.
     */
    public val OperationName: AttributeKey<String> = AttributeKey("OperationName")
}
