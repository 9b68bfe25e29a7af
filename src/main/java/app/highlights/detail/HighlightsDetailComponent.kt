/*
 * Backs the highlight detail screen: it publishes a DetailState through a StateFlow and fills in
 * missing story data and source posts after creation. On create, one coroutine runs loadStory and
 * then loadSourcePosts in turn, so the posts request starts only after the story request finishes
 * or is skipped. Each load runs on the repository's ioContext and merges its result into the
 * current state with update. Share, follow-up and close actions read the state snapshot, send
 * analytics, and use the MainComponent reached through rootHost to navigate.
 */
package app.highlights.detail

import analytics.Analytics
import analytics.AnalyticsEvent
import api.ApiFailure
import api.ApiSuccess
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.essenty.lifecycle.doOnCreate
import com.x.logger.NonFatalError
import conversation.BotModel
import app.conversation.OnClickPrompt
import host.RootHost
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lh.K_2
import logging.LogLevel
import logging.LogRegistry
import main.MainComponent
import platform.ShareHandler
import repository.StoryRepository
import share.ShareRequest
import state.DetailResult
import highlights.ChangeEvent
import story.HighlightType
import story.SourcePost
import story.StringFormat
import kotlin.coroutines.CoroutineContext

internal class HighlightsDetailComponent(
    componentContext: ComponentContext,
    private val initialStory: ChangeEvent,
    private val rootHost: RootHost,
    private val repository: StoryRepository,
    private val analytics: Analytics,
    private val shareHandler: ShareHandler,
    private val workContext: CoroutineContext,
) : DetailComponent, ComponentContext by componentContext {

    /**
     * This scope runs the loads started on create and is cancelled in onClose.
     */
    private val scope = CoroutineScope(workContext + K_2.d())

    /**
     * Starts with the passed-in story, no posts and isLoadingPosts true, so the posts area reads
     * as loading until loadSourcePosts sets the flag false.
     */
    private val _state = MutableStateFlow(
        DetailResult(DetailState(story = initialStory)),
    )
    override val state: StateFlow<DetailResult> = _state

    init {
        // Runs the two loads one after the other; if loadStory fails, loadSourcePosts still runs.
        lifecycle.doOnCreate {
            scope.launch {
                loadStory()
                loadSourcePosts()
            }
        }
    }

    override fun onShare() {
        // Does nothing when the state holds no data.
        val snapshot = _state.value.data ?: return
        val url = "https://app.example/highlights/${snapshot.story.id}"
        analytics.track(
            AnalyticsEvent.HIGHLIGHTS_SHARE_TAPPED,
            mapOf(
                "storyId" to snapshot.story.id,
                "location" to "HighlightsDetailComponent:onShare",
            ),
        )
        shareHandler.share(ShareRequest(url = url))
    }

    /**
     * Turns the query into a prompt tied to this story and hands it to the current conversation
     * before leaving the screen.
     */
    override fun onFollowupClicked(query: String) {
        val snapshot = _state.value.data ?: return
        analytics.track(
            AnalyticsEvent.HIGHLIGHTS_FOLLOWUP_TAPPED,
            mapOf(
                "storyId" to snapshot.story.id,
                "query" to query,
                "location" to "HighlightsDetailComponent:onFollowupClicked",
            ),
        )
        val storySuffix = StringFormat.format(query = query, story = snapshot.story)
        // Prefill the conversation's input, then close the detail screen.
        val mainComponent = rootHost.component as MainComponent
        // With no current conversation the prompt is dropped, but the screen is still popped.
        val conversation: BotModel? = mainComponent.currentConversation()
        conversation?.onEvent(OnClickPrompt(prompt = storySuffix))
        mainComponent.navigation.pop()
    }

    /**
     * Pops first, then cancels the scope, so any load still running is stopped and its state
     * update never happens.
     */
    override fun onClose() {
        (rootHost.component as MainComponent).navigation.pop()
        scope.cancel()
    }

    private suspend fun loadStory() {
        // Decides whether the passed-in story lacks data: for example an ARTICLE whose content is
        // null or "" is fetched, while an IMAGE with a non-empty imageUrl is not. STANDARD stories
        // are always fetched.
        val needsFetch = when (initialStory.type) {
            HighlightType.ARTICLE -> initialStory.article?.content.isNullOrEmpty()
            HighlightType.IMAGE -> initialStory.imageUrl.isNullOrEmpty()
            HighlightType.STANDARD -> true
        }
        if (!needsFetch) return

        val result = withContext(repository.ioContext) {
            repository.loadStory(id = initialStory.id, type = initialStory.type)
        }
        when (result) {
            is ApiSuccess -> {
                // A success whose value is not a ChangeEvent leaves the state as it was.
                val loaded = result.value as? ChangeEvent ?: return
                _state.update {
                    // If the state holds no data, the update keeps it unchanged.
                    val current = it.data ?: return@update it
                    DetailResult(current.copy(story = loaded))
                }
            }
            is ApiFailure -> {
                logFailure(t = result.error as Throwable, message = "Failed to load story")
            }
        }
    }

    private suspend fun loadSourcePosts() {
        // Requests posts for this story only, so the result map should have at most one entry.
        val ids = listOf(initialStory.id)
        val result = withContext(repository.ioContext) {
            repository.loadSourcePosts(postIds = ids, type = initialStory.type)
        }
        when (result) {
            is ApiSuccess -> {
                // A single story was requested, so the first entry holds its posts.
                val posts = (result.value as Map<*, *>).values.firstOrNull() as? ImmutableList<SourcePost>
                    ?: persistentListOf()
                // Stores the posts and clears the loading flag in one update, so the UI never
                // shows the posts while still marked as loading.
                _state.update {
                    val current = it.data ?: return@update it
                    DetailResult(
                        current.copy(sourcePosts = posts, isLoadingPosts = false),
                    )
                }
            }
            is ApiFailure -> {
                // On failure the loading flag is still cleared, so the screen stops loading and
                // shows an empty post list.
                logFailure(t = result.error as Throwable, message = "Failed to load source posts")
                _state.update {
                    val current = it.data ?: return@update it
                    DetailResult(current.copy(isLoadingPosts = false))
                }
            }
        }
    }

    /**
     * Wraps the failure as a NonFatalError and passes it to each registered logger whose minimum
     * level is Error or lower; loggers set above Error skip it.
     */
    private fun logFailure(t: Throwable, message: String) {
        val error = NonFatalError(LogRegistry.format(LOG_TAG, message), t, null)
        LogRegistry.loggers.values
            .filter { it.minLevel() <= LogLevel.Error }
            .forEach { it.log(LOG_TAG, error, message) }
    }

    private companion object {
        const val LOG_TAG = "HighlightsDetailComponent"
    }
}
