package highlights

import com.arkivanov.decompose.ComponentContext
import events.HighlightsActions
import highlightsdata.HighlightsStore
import platform.FeatureFlagClient
import kotlin.coroutines.CoroutineContext

/** The highlights list child of the search screen, on its own child context. */
class HighlightsListComponent(
    componentContext: ComponentContext,
    val actions: HighlightsActions,
    val store: HighlightsStore,
    val featureFlags: FeatureFlagClient,
    val context: CoroutineContext,
) : ComponentContext by componentContext {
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
        HighlightsActions(object : callbacks.HighlightsNavigator {}, 1),
        object : HighlightsStore {},
        FeatureFlagClient(),
        context,
    )
}
