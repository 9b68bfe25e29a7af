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
) : ComponentContext by componentContext
