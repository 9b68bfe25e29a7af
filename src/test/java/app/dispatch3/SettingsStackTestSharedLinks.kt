/*
 * Runs the shared links page against an ApiServer that each test instance starts and stops. Setup
 * makes three conversations and shares only the first two, so the list must hold "Trip" and
 * "Recipes" but never "Unshared". open() returns only once the list has loaded, and each test then
 * checks one path: the listing, the view intent a tap starts, or a revocation confirmed by asking
 * the server.
 */
package app.dispatch3

import ai.x.grok.composedTexts
import ai.x.grok.settleTasks
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import apiserver.ApiServer
import apiserver.shareConversation
import grok_api.ListShareLinksRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings stack's "Shared links" page lists the links that share the user's conversations, from the server; a
 * tap opens a link's address, and its Delete button revokes it on the server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestSharedLinks {
    private val server = ApiServer().start()
    private val chat = chatOn(server)
    /**
     * links[0] belongs to "Trip" and links[1] to "Recipes", the order newConversations returned
     * them in.
     */
    private val links = chat.newConversations("Trip", "Recipes", "Unshared").take(2).map(server::shareConversation)

    /**
     * JUnit builds a new instance per test, so each test gets its own server and this shuts it.
     */
    @After
    fun stop() = server.shutdown()

    private fun open(): android.view.View {
        val (view) = openSettings(server)
        tap(view, "Shared links")
        waitFor(view, "the links") { "Trip" in composedTexts(view) }
        return view
    }

    @Test
    fun listsTheSharedLinks() {
        val view = open()
        assertTrue("texts: ${composedTexts(view)}", "Recipes" in composedTexts(view) && "Unshared" !in composedTexts(view))
        settleTasks(view)
    }

    @Test
    fun opensALink() {
        val view = open()
        tap(view, "Recipes")
        // Robolectric's shadow application records started activities; this takes the intent the
        // row's tap launched.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(links[1], opened.dataString)
        settleTasks(view)
    }

    @Test
    fun revokesALink() {
        val view = open()
        val row = clickable(view, "Trip")
        // The Delete button is searched only among the "Trip" row's children, so the other row's
        // Delete cannot be hit.
        row.children.first { SemanticsActions.OnClick in it.config && it.says("Delete") }.config[SemanticsActions.OnClick].action!!()
        waitFor(view, "the revoked link leaves the list") { "Trip" !in composedTexts(view) }
        assertTrue("Recipes" in composedTexts(view))
        // Queries the server directly, so the revocation is checked on the server and not only in
        // the list.
        val left = runBlocking { chat.ListShareLinks().execute(ListShareLinksRequest(100)).share_links.map { it.title } }
        assertEquals(listOf("Recipes"), left)
        settleTasks(view)
    }
}
