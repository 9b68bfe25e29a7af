package app.imagegen

import caldaza.VideoGenerationRepository
import kotlinx.coroutines.CoroutineScope
import media.like.MediaLikeRepository

/**
 * The like repository that ServiceFactory (kind 4) builds from the app scope, the video generation
 * repository and the media like repository. No caller reads its members yet.
 */
class LikeRepository(
    val scope: CoroutineScope,
    val videoGenerationRepository: VideoGenerationRepository,
    val mediaLikeRepository: MediaLikeRepository
)
