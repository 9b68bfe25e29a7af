/*
 * Video generation status that also serves as a RemoteImageSource through its URL.
 */
package app.grok.media

data class VideoGenerating(override val remoteImageUrl: String) : VideoGenerationStatus, RemoteImageSource
