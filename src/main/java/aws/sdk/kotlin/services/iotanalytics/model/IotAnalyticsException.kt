package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the IoTAnalytics client
 */
public open class IotAnalyticsException : ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    /**
     * Only this overload keeps a cause. The builders shown pass only a message.
     */
    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
