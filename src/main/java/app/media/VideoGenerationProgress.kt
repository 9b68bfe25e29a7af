/*
 * A smaller progress value holding only mode, progress and video id.
 */
package app.media

data class VideoGenerationProgress(
    val mode: String?,
    val progress: Float,
    val videoId: String,
) : VideoGenerationLatestProgress
