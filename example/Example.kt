// Drives the client as a caller does: given the service's URL (the stand-in's, for instance), it
// creates a channel and a dataset, lists both, and shows the error a missing resource gives.
package example

import aws.sdk.kotlin.services.iotanalytics.IoTAnalyticsClient
import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorage
import aws.sdk.kotlin.services.iotanalytics.model.ComputeType
import aws.sdk.kotlin.services.iotanalytics.model.ContainerDatasetAction
import aws.sdk.kotlin.services.iotanalytics.model.CreateChannelRequest
import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetRequest
import aws.sdk.kotlin.services.iotanalytics.model.DatasetAction
import aws.sdk.kotlin.services.iotanalytics.model.DatasetTrigger
import aws.sdk.kotlin.services.iotanalytics.model.DeleteDatasetRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListChannelsRequest
import aws.sdk.kotlin.services.iotanalytics.model.ListDatasetsRequest
import aws.sdk.kotlin.services.iotanalytics.model.ResourceConfiguration
import aws.sdk.kotlin.services.iotanalytics.model.ResourceNotFoundException
import aws.sdk.kotlin.services.iotanalytics.model.RetentionPeriod
import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedChannelS3Storage
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.net.Url
import kotlinx.coroutines.runBlocking

/**
 * runBlocking lets the suspend client calls run from a plain main. The explicit Unit type argument
 * keeps main's return type Unit, whatever the last expression is.
 */
fun main(args: Array<String>) = runBlocking<Unit> {
    // use closes the client when the block ends, whether it ends normally or by an exception, so
    // the catch below does not have to clean up.
    IoTAnalyticsClient {
        region = "us-east-1"
        // When a first command-line argument is given, it replaces the default local address, so
        // the same build can point at any compatible endpoint.
        endpointUrl = Url.parse(args.firstOrNull() ?: "http://127.0.0.1:8080")
        // Config requires a credentials provider. Without this line, building the client throws
        // IllegalArgumentException before any request is sent.
        credentialsProvider = StaticCredentialsProvider(Credentials("EXAMPLEACCESSKEY", "EXAMPLESECRET"))
    }.use { client ->
        val channel = client.createChannel(CreateChannelRequest {
            channelName = "example_channel"
            // An empty service-managed block selects that storage kind, and customerManagedS3
            // stays null.
            channelStorage = ChannelStorage { serviceManagedS3 = ServiceManagedChannelS3Storage { } }
            retentionPeriod = RetentionPeriod { numberOfDays = 30 }
        })
        // The response fields are nullable, so a missing retention period prints as "null" instead
        // of failing.
        println("Created channel ${channel.channelName}: ${channel.channelArn}, kept ${channel.retentionPeriod?.numberOfDays} days")

        val dataset = client.createDataset(CreateDatasetRequest {
            datasetName = "example_dataset"
            actions = listOf(DatasetAction {
                actionName = "analyse"
                // Building this throws IllegalArgumentException if image or executionRoleArn is
                // left unset.
                containerAction = ContainerDatasetAction {
                    image = "example.registry/analysis:latest"
                    executionRoleArn = "arn:aws:iam::000000000000:role/example"
                    // Acu1 is sent as the wire string "ACU_1".
                    resourceConfiguration = ResourceConfiguration { computeType = ComputeType.Acu1; volumeSizeInGb = 2 }
                }
            })
            triggers = listOf(DatasetTrigger { schedule { expression = "cron(0 12 * * ? *)" } })
        })
        println("Created dataset ${dataset.datasetName}: ${dataset.datasetArn}")

        // A null summary list skips the loop, so an empty reply prints nothing.
        client.listChannels(ListChannelsRequest { }).channelSummaries?.forEach {
            println("Channel ${it.channelName}, created ${it.creationTime}")
        }
        client.listDatasets(ListDatasetsRequest { }).datasetSummaries?.forEach {
            println("Dataset ${it.datasetName} (${it.status}), actions ${it.actions?.map { a -> a.actionName }}, triggers ${it.triggers}")
        }

        // Only ResourceNotFoundException is caught here. Any other service error ends main, after
        // use has closed the client.
        try {
            client.deleteDataset(DeleteDatasetRequest { datasetName = "no_such_dataset" })
        } catch (e: ResourceNotFoundException) {
            println("Deleting a missing dataset: ${e::class.simpleName}: ${e.message}")
        }
    }
}
