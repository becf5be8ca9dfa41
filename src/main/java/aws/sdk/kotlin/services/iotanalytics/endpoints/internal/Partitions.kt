package aws.sdk.kotlin.services.iotanalytics.endpoints.internal

/**
 * The DNS facts of one partition, as the endpoint rules read them.
 */
internal class PartitionConfig(
    val dnsSuffix: String,
    val dualStackDnsSuffix: String,
    val supportsFIPS: Boolean,
    val supportsDualStack: Boolean,
)

// In order: aws-us-gov, aws-iso, aws-iso-b, aws-cn, aws.
private val partitions = listOf(
    Regex("^us-gov-\\w+-\\d+$") to PartitionConfig("amazonaws.com", "api.aws", supportsFIPS = true, supportsDualStack = true),
    Regex("^us-iso-\\w+-\\d+$") to PartitionConfig("c2s.ic.gov", "c2s.ic.gov", supportsFIPS = true, supportsDualStack = false),
    Regex("^us-isob-\\w+-\\d+$") to PartitionConfig("sc2s.sgov.gov", "sc2s.sgov.gov", supportsFIPS = true, supportsDualStack = false),
    Regex("^cn-\\w+-\\d+$") to PartitionConfig("amazonaws.com.cn", "api.amazonwebservices.com.cn", supportsFIPS = true, supportsDualStack = true),
    Regex("^(us|eu|ap|sa|ca|me|af|il|mx)-\\w+-\\d+$") to PartitionConfig("amazonaws.com", "api.aws", supportsFIPS = true, supportsDualStack = true),
)

/**
 * The partition whose region pattern this region matches, or null when none does.
 */
internal fun String.partition(): PartitionConfig? = partitions.firstOrNull { it.first.matches(this) }?.second
