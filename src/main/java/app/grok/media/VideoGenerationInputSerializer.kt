/*
 * Builds a sealed-class serializer for VideoGenerationInput that handles the ImageInput and
 * TextPrompt subclasses under one serial name.
 */
package app.grok.media

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object VideoGenerationInputSerializer {
    /**
     * The class array and the serializer array are matched by position: ImageInput uses
     * ImageInputSerializer and TextPrompt uses VideoPromptSerializer.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<VideoGenerationInput> = SealedClassSerializer(
        "ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationInput",
        VideoGenerationInput::class,
        arrayOf(
            ImageInput::class,
            TextPrompt::class
        ),
        arrayOf<KSerializer<out VideoGenerationInput>>(
            ImageInputSerializer,
            VideoPromptSerializer
        )
    )
}
