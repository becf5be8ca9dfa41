/*
 * Field-less summary type with value semantics: since there is no data, toString prints an empty
 * parameter list and every instance equals every other instance.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about the data store that is managed by the service.
 */
public class ServiceManagedDatastoreS3StorageSummary private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceManagedDatastoreS3StorageSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceManagedDatastoreS3StorageSummary(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashing the class keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Any non-null object of this exact class passes, with nothing else left to compare.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceManagedDatastoreS3StorageSummary = ServiceManagedDatastoreS3StorageSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
