// ObjectSerializer is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.history

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.reflect.KClass

object ConfigSerializerProvider {
    /**
     * Builds a new sealed-class serializer for VideoRepository on each call.
     */
    fun serializer(): KSerializer<VideoRepository> {
        val baseClass = VideoRepository::class
        // Subclasses and serializers are paired by index, so both arrays must keep the same order
        // and length. Adding a subclass means adding its serializer at the same position.
        val subclasses = arrayOf<KClass<out VideoRepository>>(
            CreateMediaPostRequestLambda::class,
            ResolveUriLambda::class,
            UriResolverConfig::class,
        )
        // Each ObjectSerializer pairs a serial name with the singleton instance, so decoding
        // yields that same object. The empty arrays mean there are no class annotations.
        val serializers = arrayOf<KSerializer<out VideoRepository>>(
            ObjectSerializer(
                "ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.History",
                CreateMediaPostRequestLambda,
                emptyArray()
            ),
            ObjectSerializer(
                "ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.Settings",
                ResolveUriLambda,
                emptyArray()
            ),
            ObjectSerializer(
                "ai.x.grok.history.DefaultGrokHistoryRootComponent.Config.Tasks",
                UriResolverConfig,
                emptyArray()
            ),
        )
        // Serial names are written into encoded data, so renaming one stops values encoded earlier
        // from decoding.
        return SealedClassSerializer(
            "ai.x.grok.history.DefaultGrokHistoryRootComponent.Config",
            baseClass,
            subclasses,
            serializers,
            emptyArray()
        )
    }
}
