/*
 * Defines the highlights messages as plain Kotlin data classes, each with an ADAPTER built by
 * PlainMessageAdapter from a write lambda and a read lambda, plus a HighlightsClient interface and
 * its GrpcHighlightsClient implementation over a GrpcClient. The write lambda runs with a writer
 * as its receiver and emits fields by tag; the read lambda runs with a reader as its receiver,
 * walks the tags with forEachTag and builds the object. The ByteString that forEachTag returns is
 * not kept, so unrecognised tags are skipped on reading and lost when the object is written again.
 * Nested messages and lists reuse each other's adapters: ListSourcePostsResponse reads
 * StorySourcePosts, which in turn reads MediaPost.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Service

/**
 * A highlights story: [type] is its kind (0 standard, 1 article, 2 image), [article_content] its article's
 * text and [image_url] its image, where the answer carries them.
 */
data class HighlightsStory(
    val id: String = "",
    val type: Int = 0,
    val title: String = "",
    val article_content: String = "",
    val image_url: String = "",
) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HighlightsStory> = PlainMessageAdapter(HighlightsStory::class, "grok_api.HighlightsStory", { story ->
            string(1, story.id)
            int(2, story.type)
            string(3, story.title)
            string(4, story.article_content)
            string(5, story.image_url)
        }) {
            // Starts from the defaults and copies in each field as its tag arrives, so a tag read
            // twice keeps its last value and a missing tag leaves the default in place.
            var story = HighlightsStory()
            forEachTag { tag ->
                when (tag) {
                    1 -> story = story.copy(id = ProtoAdapter.STRING.decode(this))
                    // Any int32 is accepted for type; nothing here checks it against a set of
                    // kinds.
                    2 -> story = story.copy(type = ProtoAdapter.INT32.decode(this))
                    3 -> story = story.copy(title = ProtoAdapter.STRING.decode(this))
                    4 -> story = story.copy(article_content = ProtoAdapter.STRING.decode(this))
                    5 -> story = story.copy(image_url = ProtoAdapter.STRING.decode(this))
                    else -> readUnknownField(tag)
                }
            }
            story
        }
    }
}

/** Lists at most [limit] current stories (all of them when 0), without their articles. */
data class ListStoriesRequest(val limit: Int = 0) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListStoriesRequest> =
            PlainMessageAdapter(ListStoriesRequest::class, "grok_api.ListStoriesRequest", { int(1, it.limit) }) {
                var limit = 0
                forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 leaves the last limit read.
                        1 -> limit = ProtoAdapter.INT32.decode(this)
                        else -> readUnknownField(tag)
                    }
                }
                ListStoriesRequest(limit)
            }
    }
}

/**
 * Holds the stories in the order they were read, each story being its own tag-1 field.
 */
data class ListStoriesResponse(val stories: List<HighlightsStory> = emptyList()) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListStoriesResponse> = PlainMessageAdapter(ListStoriesResponse::class, "grok_api.ListStoriesResponse",
            { response -> response.stories.forEach { HighlightsStory.ADAPTER.encodeWithTag(this, 1, it) } }) {
            // Every tag-1 field appends one decoded story, so an empty list writes no tag 1 at all
            // and reads back as empty.
            val stories = mutableListOf<HighlightsStory>()
            forEachTag { tag ->
                when (tag) {
                    1 -> stories += HighlightsStory.ADAPTER.decode(this)
                    else -> readUnknownField(tag)
                }
            }
            ListStoriesResponse(stories)
        }
    }
}

/** Asks for the whole story [id] of the kind [type]. */
data class GetStoryRequest(val id: String = "", val type: Int = 0) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetStoryRequest> = PlainMessageAdapter(GetStoryRequest::class, "grok_api.GetStoryRequest",
            { string(1, it.id); int(2, it.type) }) {
            // Uses the same copy-per-tag pattern as HighlightsStory: the last value wins and
            // absent tags keep their defaults.
            var request = GetStoryRequest()
            forEachTag { tag ->
                when (tag) {
                    1 -> request = request.copy(id = ProtoAdapter.STRING.decode(this))
                    2 -> request = request.copy(type = ProtoAdapter.INT32.decode(this))
                    else -> readUnknownField(tag)
                }
            }
            request
        }
    }
}

/** Asks for the posts that the stories [story_ids] were built from. */
data class ListSourcePostsRequest(val story_ids: List<String> = emptyList(), val type: Int = 0) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListSourcePostsRequest> = PlainMessageAdapter(ListSourcePostsRequest::class, "grok_api.ListSourcePostsRequest",
            { request -> request.story_ids.forEach { ProtoAdapter.STRING.encodeWithTag(this, 1, it) }; int(2, request.type) }) {
            // Each story id is its own tag-1 field, written and read in list order; ids [a, b] are
            // written as two tag-1 fields, a before b, and read back in the same order.
            val ids = mutableListOf<String>()
            var type = 0
            forEachTag { tag ->
                when (tag) {
                    1 -> ids += ProtoAdapter.STRING.decode(this)
                    2 -> type = ProtoAdapter.INT32.decode(this)
                    else -> readUnknownField(tag)
                }
            }
            ListSourcePostsRequest(ids, type)
        }
    }
}

/** The source posts of one story. */
data class StorySourcePosts(val story_id: String = "", val posts: List<MediaPost> = emptyList()) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StorySourcePosts> = PlainMessageAdapter(StorySourcePosts::class, "grok_api.StorySourcePosts",
            { entry -> string(1, entry.story_id); entry.posts.forEach { MediaPost.ADAPTER.encodeWithTag(this, 2, it) } }) {
            // Tag 1 sets the story id, with the last one winning, while each tag 2 appends one
            // MediaPost decoded by MediaPost.ADAPTER.
            var id = ""
            val posts = mutableListOf<MediaPost>()
            forEachTag { tag ->
                when (tag) {
                    1 -> id = ProtoAdapter.STRING.decode(this)
                    2 -> posts += MediaPost.ADAPTER.decode(this)
                    else -> readUnknownField(tag)
                }
            }
            StorySourcePosts(id, posts)
        }
    }
}

/**
 * The response's only field is a list of per-story entries, each nested under tag 1 through
 * StorySourcePosts.ADAPTER.
 */
data class ListSourcePostsResponse(val entries: List<StorySourcePosts> = emptyList()) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListSourcePostsResponse> = PlainMessageAdapter(ListSourcePostsResponse::class, "grok_api.ListSourcePostsResponse",
            { response -> response.entries.forEach { StorySourcePosts.ADAPTER.encodeWithTag(this, 1, it) } }) {
            // Entries are kept in arrival order; nothing here matches them against the requested
            // story_ids or removes duplicates.
            val entries = mutableListOf<StorySourcePosts>()
            forEachTag { tag ->
                when (tag) {
                    1 -> entries += StorySourcePosts.ADAPTER.decode(this)
                    else -> readUnknownField(tag)
                }
            }
            ListSourcePostsResponse(entries)
        }
    }
}

/** The highlights service: the stories of the chat backdrop and their detail. */
interface HighlightsClient : Service {
    /**
     * Each function returns a call object for the caller to execute, not the result itself.
     */
    fun ListStories(): GrpcCall<ListStoriesRequest, ListStoriesResponse>

    /**
     * The reply is a bare HighlightsStory rather than a wrapper message.
     */
    fun GetStory(): GrpcCall<GetStoryRequest, HighlightsStory>

    fun ListSourcePosts(): GrpcCall<ListSourcePostsRequest, ListSourcePostsResponse>
}

/**
 * Builds a new unary call under /grok_api.Highlights/ on every invocation; only the GrpcClient is
 * shared.
 */
class GrpcHighlightsClient(private val client: GrpcClient) : HighlightsClient {
    override fun ListStories(): GrpcCall<ListStoriesRequest, ListStoriesResponse> = client.newCall(GrpcMethod(
        path = "/grok_api.Highlights/ListStories",
        requestAdapter = ListStoriesRequest.ADAPTER,
        responseAdapter = ListStoriesResponse.ADAPTER,
    ))

    override fun GetStory(): GrpcCall<GetStoryRequest, HighlightsStory> = client.newCall(GrpcMethod(
        path = "/grok_api.Highlights/GetStory",
        requestAdapter = GetStoryRequest.ADAPTER,
        responseAdapter = HighlightsStory.ADAPTER,
    ))

    override fun ListSourcePosts(): GrpcCall<ListSourcePostsRequest, ListSourcePostsResponse> = client.newCall(GrpcMethod(
        path = "/grok_api.Highlights/ListSourcePosts",
        requestAdapter = ListSourcePostsRequest.ADAPTER,
        responseAdapter = ListSourcePostsResponse.ADAPTER,
    ))
}
