package app.search

import ai.x.grok.GrokApplication
import analytics.Analytics
import android.content.Context
import android.content.Intent
import app.highlights.detail.OpenHighlightsStory
import chatbackdrop.ChatBackdropComponentFactory
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import highlights.ChangeEvent
import platform.ShareHandler
import repository.StoryRepository

/**
 * The conversation page's chat backdrop, built by the graph's [factory] on a child of [componentContext]: a
 * chosen suggestion is asked through [ask]; a tapped story goes to [open] (the root's opener) as a request to
 * open its detail over the graph's highlights stories, shared through the system's share sheet.
 */
fun chatBackdrop(
    factory: ChatBackdropComponentFactory,
    componentContext: ComponentContext,
    appContext: Context,
    ask: (String) -> Unit,
    open: (Any?) -> Unit,
): SearchComponent = factory.create(
    componentContext.childContext("chatBackdrop"),
    object : routing.SearchNavigator {
        override fun openQuery(query: String) = ask(query)
    },
    object : callbacks.HighlightsNavigator {
        override fun openStory(story: ChangeEvent) {
            val graph = appContext.applicationContext as GrokApplication
            val share = ShareHandler { request ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, request.url)
                appContext.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            open(OpenHighlightsStory(story, graph.repositoryComponent.backdropRepository.get() as StoryRepository,
                graph.appComponent.grokAnalytics.get() as Analytics, share))
        }
    },
)
