/*
 * Resolves a container ID to a server-side result for the owner repository. A server ID already
 * listed in the owner's results succeeds at once and is otherwise liked. A local ID is turned into
 * an image or video input from its cached container's selected post, which the owner then uses to
 * fetch a server post.
 */
package media.like

import com.google.android.gms.internal.play_billing.s0_2
import ids.ContainerId
import app.content.LocalContainerId
import app.content.ServerContainerId
import input.ImageMediaInput
import input.VideoMediaInput
import app.grok.media.ChildNode
import app.grok.media.GrokImagePost
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess

class ResolveRemoteIdLambda(
    private val mediaId: ContainerId,
    private val owner: LikeRepository,
) : suspend (kotlinx.coroutines.CoroutineScope) -> outcome.ApiResult<*> {
    /** The form handed to withContext as its block; [completion] is not used. */
    constructor(mediaId: ContainerId, owner: LikeRepository, completion: Any?) : this(mediaId, owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): outcome.ApiResult<*> = invoke()

    suspend fun invoke(): outcome.ApiResult<*> {
        // Both branches report problems as ApiFailure values rather than throwing.
        return when (mediaId) {
            is ServerContainerId -> {
                val posts = owner.resultFlow.state.value.items().map { it.containerId }
                if (posts.contains(mediaId)) ApiSuccess(mediaId) else owner.likePost(mediaId)
            }
            is LocalContainerId -> {
                val container = owner.cache.containers.state.value[mediaId]
                    ?: return ApiFailure(IllegalStateException("No container found for local ID $mediaId"))
                // An image post supplies its URL and a child node its prompt, or an empty string
                // when the prompt is missing, while no selected post leaves no input.
                val input: s0_2? = when (val post = container.selectedPost) {
                    is GrokImagePost -> ImageMediaInput(post.image.url)
                    is ChildNode -> VideoMediaInput(post.prompt ?: "")
                    null -> null
                }

                if (input != null) {
                    return owner.fetchServerPost(mediaId, input)
                }
                return ApiFailure(IllegalStateException("No image or prompt found for $mediaId"))
            }
        }
    }
}
