// Stand-in for the runtime library's annotations and service exception: the real runtime is not
// used by this project, so this small replacement holds only what the client calls.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders as one DSL, so an inner builder block can't reach an outer one's members.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Marks runtime members meant for generated code only.
 */
@RequiresOptIn
public annotation class InternalApi

/**
 * Base of the errors a service returns. The protocol layer fills [sdkErrorMetadata] from the response.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var statusCode: Int? = null
}
