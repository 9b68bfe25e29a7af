package app.grok.media

/**
 * What a video is generated from: an image ([ImageInput]) or a text prompt ([TextPrompt]);
 * [VideoGenerationInputSerializer] writes it under the subclass's serial name.
 */
sealed interface VideoGenerationInput {
    val imageUrl: String
    val generationType: VideoGenerationType
}
