package app.grok.media

import app.content.MediaPostId

/** A like state with [mediaPostIdsLiked] in order and [mediaPostIdsUnliked]. */
fun LocalLikeStateV2.Companion.create(
    mediaPostIdsLiked: List<MediaPostId>,
    mediaPostIdsUnliked: Set<MediaPostId>,
): LocalLikeStateV2 = LocalLikeStateV2(mediaPostIdsLiked, mediaPostIdsUnliked)

/** A new like state; the receiver is not read. */
fun LocalLikeStateV2.create(
    mediaPostIdsLiked: List<MediaPostId>,
    mediaPostIdsUnliked: Set<MediaPostId>,
): LocalLikeStateV2 = LocalLikeStateV2(mediaPostIdsLiked, mediaPostIdsUnliked)

/** The liked containers, oldest like first. */
val LocalLikeStateV2.mediaPostIdsLiked: List<MediaPostId>
    get() = likedMediaContainers

/** The containers unliked on this device. */
val LocalLikeStateV2.mediaPostIdsUnliked: Set<MediaPostId>
    get() = unlikedMediaContainers
