package media

import app.features.FeatureFlag
import app.videodownload.VideoDownloader
import media2.MediaDownloader
import mediastore.ImageRequestQueue

/**
 * Saves the media of an action on the device: a video through the generated-video download
 * service, an image into the Pictures collection.
 */
class MediaSaver(
    private val videos: () -> VideoDownloader,
    private val images: () -> MediaDownloader?,
    private val store: () -> ImageRequestQueue,
    private val removeAudioInLightbox: FeatureFlag,
) {
    /** Saves the video at [url]; with [removeAudio] the saved video has no sound. */
    fun playVideo(url: String, removeAudio: Boolean) = videos().download(url, removeAudio)

    /**
     * Saves the image with the id [imageId], as the containers on the device know it; with [cache]
     * the download may come from the HTTP cache. An image no container holds, or one with no
     * downloader to save it, is not saved.
     */
    suspend fun showImage(imageId: String, cache: Boolean) {
        val image = store().containers.value.values.firstNotNullOfOrNull { container ->
            container.imagePost?.image?.takeIf { it.id == imageId }
        } ?: return
        images()?.download(image.url, imageId, cache)
    }

    /** Whether a video saved from the lightbox drops its audio. */
    fun isLightboxEnabled(): Boolean = removeAudioInLightbox.isEnabled()
}
