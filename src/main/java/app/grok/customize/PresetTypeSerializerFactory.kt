/*
 * Builds the polymorphic serializer of the ResponseStyle sealed hierarchy from five subclasses.
 * The four singletons reuse their cached serializers, and UnknownPreset uses its generated one.
 * Each call builds a new serializer.
 */
package app.grok.customize

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** Serializer of the response-style hierarchy: the four built-in styles and styles unknown to the app. */
object PresetTypeSerializerFactory {
    /**
     * The two arrays match by position, so a class and its serializer must stay at the same index;
     * the serial name is ResponseStyle's Java class name.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ResponseStyle> = SealedClassSerializer(
        ResponseStyle::class.java.name,
        ResponseStyle::class,
        arrayOf(ConcisePresetType::class, CustomStyle::class, FormalStyle::class, SocraticStyle::class, UnknownPreset::class),
        arrayOf(
            ConcisePresetType.INSTANCE.serializer() as KSerializer<ConcisePresetType>,
            CustomStyle.INSTANCE.serializer() as KSerializer<CustomStyle>,
            FormalStyle.INSTANCE.serializer() as KSerializer<FormalStyle>,
            SocraticStyle.INSTANCE.serializer() as KSerializer<SocraticStyle>,
            UnknownPreset.serializer(),
        ),
    )
}
