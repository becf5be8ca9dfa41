/*
 * Versioning settings for dataset contents: an optional maximum version count and an unlimited
 * flag, assembled through the Builder DSL.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the versioning of dataset contents.
 */
public class VersioningConfiguration private constructor(builder: Builder) {
    public val maxVersions: kotlin.Int? = builder.maxVersions
    /**
     * Non-nullable because the builder defaults it to false, whereas maxVersions stays null when
     * unset.
     */
    public val unlimited: kotlin.Boolean = builder.unlimited

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VersioningConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxVersions: kotlin.Int? = null
        public var unlimited: kotlin.Boolean = false

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VersioningConfiguration = VersioningConfiguration(this)

        /**
         * No repairs are needed, since unlimited already has a default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
