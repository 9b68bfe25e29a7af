/*
 * Loads highlights stories from the gRPC highlights service and turns its messages into
 * ChangeEvent and HighlightsPost values. One lazily created client serves all three calls. A
 * failure while listing stories is thrown to the caller, while a single story and its source posts
 * come back as ApiSuccess or ApiFailure. Story kinds cross the wire as the numbers from wire(),
 * and a number that matches no kind reads back as STANDARD.
 */
package highlights

import api.ApiResult
import com.squareup.wire.GrpcClient
import grok_api.GetStoryRequest
import grok_api.HighlightsClient
import grok_api.HighlightsStory
import grok_api.ListSourcePostsRequest
import grok_api.ListStoriesRequest
import highlightsdata.HighlightsStore
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.withContext
import repository.StoryRepository
import results.ApiFailure
import results.ApiSuccess
import story.HighlightType

/**
 * The highlights stories of the highlights service of [grpcClient]: the list of the chat backdrop and, for
 * the story detail, a whole story and the posts it was built from. Calls run in [ioContext].
 */
class HighlightsStories(grpcClient: () -> GrpcClient, override val ioContext: CoroutineContext) : HighlightsStore, StoryRepository {
    /**
     * The client is created on first use, so grpcClient runs only once a call is made.
     */
    private val client: HighlightsClient by lazy { grpcClient().create(HighlightsClient::class) }

    /**
     * Only this call switches to ioContext, and its exceptions reach the caller instead of being
     * wrapped.
     */
    override suspend fun stories(): List<ChangeEvent> = withContext(ioContext) {
        client.ListStories().execute(ListStoriesRequest()).stories.map(::story)
    }

    override suspend fun loadStory(id: String, type: HighlightType): ApiResult<Any?> = try {
        ApiSuccess(story(client.GetStory().execute(GetStoryRequest(id, type.wire()))))
    } catch (e: Exception) {
        ApiFailure(e)
    }

    override suspend fun loadSourcePosts(postIds: List<String>, type: HighlightType): ApiResult<Map<String, List<Any?>>> = try {
        val entries = client.ListSourcePosts().execute(ListSourcePostsRequest(postIds, type.wire())).entries
        // If story ids repeat, associate keeps the last entry. A post with no title uses its
        // prompt instead.
        ApiSuccess(entries.associate { entry ->
            entry.story_id to entry.posts.map { HighlightsPost(it.id, it.title ?: it.prompt, it.media_url) }.toPersistentList()
        })
    } catch (e: Exception) {
        ApiFailure(e)
    }

    /**
     * An empty article text or image url becomes null; for example, an image story with image_url
     * "" gets imageUrl null.
     */
    private fun story(story: HighlightsStory) = ChangeEvent(
        story.id,
        HighlightType.entries.firstOrNull { it.wire() == story.type } ?: HighlightType.STANDARD,
        story.title,
        story.article_content.takeIf { it.isNotEmpty() }?.let { StoryArticle(it) },
        story.image_url.ifEmpty { null },
    )

    /** The service's number of a story kind: 0 standard, 1 article, 2 image. */
    private fun HighlightType.wire(): Int = when (this) {
        HighlightType.STANDARD -> 0
        HighlightType.ARTICLE -> 1
        HighlightType.IMAGE -> 2
    }
}
