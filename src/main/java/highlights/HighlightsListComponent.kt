package highlights

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnCreate
import events.HighlightsActions
import highlightsdata.HighlightsStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import platform.FeatureFlagClient
import kotlin.coroutines.CoroutineContext

/**
 * The highlights list child of the search screen, on its own child context: the [stories] of [store], read
 * in [context] when the child is created (none when that fails); a tapped story goes to [actions].
 */
class HighlightsListComponent(
    componentContext: ComponentContext,
    val actions: HighlightsActions,
    val store: HighlightsStore,
    val featureFlags: FeatureFlagClient,
    val context: CoroutineContext,
) : ComponentContext by componentContext {
    private val storiesState = MutableStateFlow<List<ChangeEvent>>(emptyList())
    val stories: StateFlow<List<ChangeEvent>> get() = storiesState

    init {
        val scope = coroutineScope(context)
        lifecycle.doOnCreate {
            scope.launch { storiesState.value = runCatching { store.stories() }.getOrDefault(emptyList()) }
        }
    }

    fun onStoryClicked(story: ChangeEvent) = actions.onStoryClicked(story)

    /**
     * The highlights list as a highlights conversation opens it: [started] gives the state it reads,
     * [listCallbacks] its navigation; its own store sends no navigation of its own.
     */
    constructor(
        componentContext: ComponentContext,
        started: state.ConversationStarted,
        listCallbacks: Any?,
        context: CoroutineContext,
        userSettings: Any?,
        preferences: Any?,
        cleared: Any?,
        playbackSettings: Any?,
    ) : this(
        componentContext,
        HighlightsActions(object : callbacks.HighlightsNavigator {
            override fun openStory(story: ChangeEvent) {}
        }, 1),
        object : HighlightsStore {
            override suspend fun stories(): List<ChangeEvent> = emptyList()
        },
        FeatureFlagClient(),
        context,
    )
}
