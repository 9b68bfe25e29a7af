package mainui

import ai.x.grok.history.main.GrokHistoryMainEvent.Section
import bundles.ParamBundle
import history.ConversationListController
import history.HistoryMediaController
import historyui.HistoryConversations
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z0.M_2

/** Builds the main conversation list from the dependencies the screen graph hands it. */
class MainComponentFactory(val bundle: ParamBundle) {
    /**
     * The history main screen's view-model in [scope]: its first list the pinned conversations (the pinned
     * conversation controller, first), its second the others (the conversation controller, second), its image section
     * the images of the media controller (third), shown through [list]. Pin / unpin and delete run on the item's
     * controller, the image section's option shares the image; [open] and [rename] take the picked item. A section
     * whose load fails shows empty.
     */
    fun create(scope: CoroutineScope, list: HistoryConversations, open: (M_2) -> Unit, rename: (M_2) -> Unit): z0.i_2 {
        val pinned = (bundle.first as Provider<*>).get() as ConversationListController
        val others = (bundle.second as Provider<*>).get() as ConversationListController
        val media = (bundle.third as Provider<*>).get() as HistoryMediaController
        fun controllerOf(item: M_2) = if (item.a.pinned) pinned else others
        return z0.i_2(
            scope,
            load = { section ->
                quietly(emptyList()) {
                    when (section) {
                        Section.PRIMARY -> list.rows(pinned.load())
                        Section.SECONDARY -> list.rows(others.load())
                        Section.EXTRA -> list.images(media.load())
                    }
                }
            },
            open = open,
            delete = { item -> quietly(Unit) { controllerOf(item).delete(item.a.conversationId) } },
            rename = rename,
            toggle = { item -> scope.launch { quietly(Unit) { controllerOf(item).setPinned(item.a.conversationId, !item.a.pinned) } } },
            extraOption = { item -> scope.launch { quietly(Unit) { media.share(item.a.b ?: return@quietly, item.a.title) } } },
        )
    }

    /** [block]'s result, or [fallback] when the server call fails. */
    private suspend fun <T> quietly(fallback: T, block: suspend () -> T): T = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        fallback
    }
}
