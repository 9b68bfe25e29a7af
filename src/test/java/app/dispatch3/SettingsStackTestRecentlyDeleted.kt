package app.dispatch3

import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleTasks
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import apiserver.ApiServer
import app.factories.Data
import grok_api.SoftDeleteAllConversationsRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings stack's "Recently deleted" page lists the user's deleted conversations from the server page by page;
 * an item's menu restores it (it is live again) or, once confirmed, deletes it for good; a failed load shows the
 * error state.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestRecentlyDeleted {
    private val server = ApiServer().start()
    private val chat = chatOn(server)

    @After
    fun stop() = server.shutdown()

    /** Deletes every conversation on the server, as the data controls page does. */
    private fun deleteAll() = runBlocking { chat.SoftDeleteAllConversations().execute(SoftDeleteAllConversationsRequest()) }

    /** The page opened from the main settings screen, signed in on the server: the Activity's view and the page. */
    private fun open(): Pair<android.view.View, RecentlyDeletedComponent> {
        val (view, stack) = openSettings(server)
        tap(view, "Recently deleted")
        return view to (stack.stack.value.active.instance as RecentlyDeletedChild).component
    }

    @Test
    fun listsPageByPage() {
        chat.newConversations(*Array(25) { "Chat ${it + 1}" })
        deleteAll()
        val (view, page) = open()
        waitFor(view, "the first page") { "Chat 25" in composedTexts(view) }
        assertEquals(20, (page.state.value.content as Data).items.size)

        // Scrolling to the list's end shows its spinner, which loads the next page.
        waitFor(view, "the second page") {
            composedNodes(view).first { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 10_000f)
            "Chat 1" in composedTexts(view)
        }
        val loaded = page.state.value.content as Data
        assertEquals((25 downTo 1).map { "Chat $it" }, loaded.items.map { it.historyItem.title })
        assertFalse(loaded.canLoadMore)
        settleTasks(view)
    }

    @Test
    fun restoresAConversation() {
        val (trip) = chat.newConversations("Trip", "Recipes")
        deleteAll()
        val (view) = open()
        tap(view, "Trip")
        tap(view, "Restore")
        waitFor(view, "the restored item leaves the list") { "Trip" !in composedTexts(view) && "Recipes" in composedTexts(view) }
        assertEquals(listOf("Recipes"), chat.deletedTitles())
        assertTrue(chat.isLive(trip))
        settleTasks(view)
    }

    @Test
    fun deletesAConversationForGood() {
        val (_, recipes) = chat.newConversations("Trip", "Recipes")
        deleteAll()
        val (view) = open()
        tap(view, "Recipes")
        tap(view, "Delete")
        // The confirmation dialog's own Delete button.
        waitFor(view, "the confirmation") { windows().flatMap(::composedNodes).any { it.says("Delete permanently?") } }
        tap(view, "Delete")
        waitFor(view, "the deleted item leaves the list") { "Recipes" !in composedTexts(view) && "Trip" in composedTexts(view) }
        assertEquals(listOf("Trip"), chat.deletedTitles())
        assertFalse(chat.isLive(recipes))
        settleTasks(view)
    }

    @Test
    fun failedLoadShowsTheErrorState() {
        chat.newConversations("Trip")
        deleteAll()
        val (view) = openSettings(server)
        server.shutdown()
        tap(view, "Recently deleted")
        waitFor(view, "the error state") { "Something went wrong" in composedTexts(view) }
        assertFalse("Trip" in composedTexts(view))
        settleTasks(view)
    }
}
