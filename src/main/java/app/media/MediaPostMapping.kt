package app.media

import app.content.MediaPostId
import app.content.PostId
import app.grok.media.ChildNode
import app.grok.media.GrokImagePost
import app.grok.media.GrokMediaContainer
import app.grok.media.GrokMediaPost
import app.grok.media.PostCollection
import app.grok.media.SuccessVideoState
import app.grok.media.VideoGenerationType
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.MediaPost
import grok_api.MediaPostType
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The container that a media post from the server stands for: an image post with the videos made
 * from it, or a video whose image post is its original post (a text-to-video post without one: the
 * video and the videos made for it). Null for a post without an id.
 * The server does not send like or moderation flags here: both start false.
 */
@OptIn(ExperimentalTime::class)
fun s0_2.Companion.W(post: MediaPost): GrokMediaContainer? {
    if (post.id.isBlank()) return null
    val image = when {
        post.media_type == MediaPostType.MEDIA_POST_TYPE_VIDEO -> post.original_post
        else -> post
    }
    val videos = when {
        post.media_type == MediaPostType.MEDIA_POST_TYPE_VIDEO ->
            (image?.child_posts.orEmpty().filter { it.id != post.id } + post + post.child_posts)
        else -> post.child_posts
    }
    return GrokMediaContainer(
        containerId = MediaPostId(post.id),
        imagePost = image?.takeIf { it.id.isNotBlank() }?.let { imagePostOf(it) },
        videos = videos.filter { it.id.isNotBlank() }.map { videoOf(it) },
        stableKey = image?.id?.takeIf { it.isNotBlank() } ?: post.id,
    )
}

@OptIn(ExperimentalTime::class)
private fun instantOf(post: MediaPost): Instant? =
    post.create_time?.let { Instant.fromEpochMilliseconds(it.toEpochMilli()) }

@OptIn(ExperimentalTime::class)
private fun imagePostOf(post: MediaPost): GrokImagePost = GrokImagePost(
    image = FeedListener(url = post.media_url, id = post.id),
    prompt = post.prompt,
    moderated = false,
    progress = if (post.media_url.isBlank()) 0f else 1f,
    aspectRatio = null,
    postId = PostId(post.id),
    createdAt = instantOf(post),
    isLiked = false,
)

@OptIn(ExperimentalTime::class)
private fun videoOf(post: MediaPost): ChildNode = ChildNode(
    videoUrl = post.media_url.ifBlank { null },
    hdVideoUrl = null,
    prompt = post.prompt,
    videoLength = null,
    mode = post.mode.ifBlank { null },
    thumbnail = post.thumbnail_image_url,
    progress = if (post.media_url.isBlank()) 0f else 1f,
    aspectRatio = null,
    postId = PostId(post.id),
    createdAt = instantOf(post),
    isLiked = false,
)

/**
 * The media post that a post from the server stands for, with the finished videos made from it
 * as its generations (for a video post: the video itself). Null for a post without an id. The
 * server sends no like flag or share id here: the post starts unliked, its videos unshared.
 */
@OptIn(ExperimentalTime::class)
fun D1_2.X(post: MediaPost): GrokMediaPost? {
    if (post.id.isBlank()) return null
    val isVideo = post.media_type == MediaPostType.MEDIA_POST_TYPE_VIDEO
    val image = if (isVideo) post.original_post else post
    val videos = if (isVideo) listOf(post) else post.child_posts
    return GrokMediaPost(
        postId = PostId(post.id),
        imagePostId = image?.id?.takeIf { it.isNotBlank() }?.let(::PostId),
        prompt = post.prompt,
        imageUrl = image?.media_url.orEmpty(),
        createdAt = instantOf(post),
        isLiked = false,
        videoGenerations = PostCollection.of(
            emptyList(),
            videos.filter { it.id.isNotBlank() && it.media_url.isNotBlank() }.map { video ->
                SuccessVideoState(
                    videoId = video.id,
                    videoUrl = video.media_url,
                    hdVideoUrl = null,
                    audioUrls = emptyList(),
                    imageUrl = image?.media_url.orEmpty(),
                    mode = video.mode.ifBlank { null },
                    customPrompt = video.prompt.ifBlank { null },
                    uuid = video.id,
                    caldaZaType = if (image == null) VideoGenerationType.TEXT_TO_VIDEO else VideoGenerationType.IMAGE_TO_VIDEO,
                )
            },
        ),
    )
}
