/*
 * A video generation progress value with video and audio URLs, thumbnail, progress, id and mode.
 */
package app.media

data class VideoGenerationFullProgress(
    val videoUrl: String,
    val audioUrls: List<String>,
    val thumbnailImageUrl: String?,
    val progress: Float,
    val videoId: String,
    val mode: String?,
) : VideoGenerationLatestProgress
