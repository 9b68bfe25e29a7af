package app.highlights.detail

import analytics.Analytics
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import conversation.BotModel
import highlights.ChangeEvent
import host.RootHost
import kotlinx.coroutines.Dispatchers
import main.MainComponent
import platform.ShareHandler
import repository.StoryRepository
import root.RootChildUi

/**
 * A request of the home (the chat backdrop's tapped [story]) to open the story's detail on the root stack,
 * with what the detail loads through ([repository]) and reports to ([analytics], [shareHandler]).
 */
class OpenHighlightsStory(
    val story: ChangeEvent,
    val repository: StoryRepository,
    val analytics: Analytics,
    val shareHandler: ShareHandler,
)

/**
 * The detail of [request]'s story as a child of the root stack [navigation] (which its close and follow-up
 * pop); a follow-up question goes to the [conversation] on screen.
 */
class HighlightsDetailChild(
    componentContext: ComponentContext,
    request: OpenHighlightsStory,
    navigation: StackNavigation<*>,
    conversation: () -> BotModel?,
) : RootChildUi {
    internal val component: DetailComponent = HighlightsDetailComponent(
        componentContext,
        request.story,
        object : RootHost {
            override val component: Any = object : MainComponent {
                override val navigation: StackNavigation<*> = navigation
                override fun currentConversation(): BotModel? = conversation()
            }
        },
        request.repository,
        request.analytics,
        request.shareHandler,
        Dispatchers.Main.immediate,
    )

    @Composable
    override fun Content(modifier: Modifier) = HighlightsDetailScreen(component, modifier)
}

/** The story detail drawn plainly: share and close, the story's title and article, then its source posts. */
@Composable
internal fun HighlightsDetailScreen(component: DetailComponent, modifier: Modifier) {
    val state by component.state.collectAsState()
    val detail = state.data ?: return
    Column(modifier.padding(16.dp)) {
        Row {
            TextButton(onClick = component::onClose) { Text(stringResource(R.string.highlights_close)) }
            TextButton(onClick = component::onShare) { Text(stringResource(R.string.highlights_share)) }
        }
        Text(detail.story.title ?: detail.story.id, style = MaterialTheme.typography.titleLarge)
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            detail.story.article?.content?.let { article -> item { Text(article, Modifier.padding(vertical = 8.dp)) } }
            if (detail.sourcePosts.isNotEmpty()) {
                item { Text(stringResource(R.string.highlights_sources), style = MaterialTheme.typography.titleMedium) }
            }
            items(detail.sourcePosts, key = { it.id }) { post -> Text(post.title ?: post.id, Modifier.padding(vertical = 6.dp)) }
        }
    }
}

/** The conversation page of [home], as the story detail hands it a follow-up question; null while it has none. */
fun conversationOf(home: home.HomeComponent?): BotModel? =
    home?.stack?.value?.items?.firstNotNullOfOrNull { it.instance as? app.conversation.GrokConversationComponent }
        ?.let { conversation -> BotModel { event -> conversation.onEvent(event as app.conversation.ConversationEventMarker) } }
