/*
 * Builds by hand the polymorphic serializer for the sealed MediaShareSheetState. The file-level
 * suppressions let it call kotlinx internals directly. Hidden is encoded as a field-less singleton
 * object, and Visible goes through its own serializer, each under a fixed serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.grok.media

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object MediaShareSheetStateSerializer {
    fun serializer(): KSerializer<MediaShareSheetState> {
        // The class and serializer arrays must stay index-aligned, and the final empty array means
        // no class annotations.
        return SealedClassSerializer(
            "ai.x.grok.image.api.model.MediaShareSheetState",
            MediaShareSheetState::class,
            arrayOf(MediaShareSheetState.Hidden::class, MediaShareSheetState.Visible::class),
            arrayOf(
                ObjectSerializer(
                    "ai.x.grok.image.api.model.MediaShareSheetState.Hidden",
                    MediaShareSheetState.Hidden,
                    emptyArray(),
                ),
                MediaShareSheetState.Visible.serializer(),
            ),
            emptyArray(),
        )
    }
}
