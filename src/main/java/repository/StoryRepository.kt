package repository

import api.ApiResult
import story.HighlightType
import kotlin.coroutines.CoroutineContext

/** Loads highlights stories and the posts they were built from. */
interface StoryRepository {
    /** The context the loads run on. */
    val ioContext: CoroutineContext

    /** Loads the full story [id]; a success holds the story. */
    suspend fun loadStory(id: String, type: HighlightType): ApiResult<Any?>

    /** Loads the source posts of the stories [postIds]; a success maps each story id to its posts. */
    suspend fun loadSourcePosts(postIds: List<String>, type: HighlightType): ApiResult<Map<String, List<Any?>>>
}
