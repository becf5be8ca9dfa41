package aws.sdk.kotlin.services.iotanalytics

/**
 * The service's API model version, kept as a fixed string constant.
 */
internal const val ServiceApiVersion: String = "2017-11-27"
