/*
 * Finds the intents that the tall widget's tiles send by composing the widget into Glance's tree
 * and walking it. It then starts MainActivity with each intent and waits for the matching page to
 * compose. One server and one signed-in app serve every activity, and the finally block shuts the
 * server down even when a wait times out. The Imagine link is checked twice: once as a new intent
 * delivered to an activity that is already running, and once as a cold start.
 */
package app.widget

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.signedInApp
import ai.x.grok.widget.GrokAppWidgetReceiver
import android.Manifest
import android.content.Intent
import android.view.View
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.Applier
import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.EmittableWithText
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.RemoteViewsRoot
import apiserver.ApiServer
import app.R
import app.search.waitForFrames
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The widget's Chat, Voice and Imagine tiles send their links to MainActivity (the manifest's filter takes them): each
 * starts it on its page (Chat the conversation page, Voice voice mode's panel, Imagine the imagine page), and Imagine
 * opens the imagine page of the Activity that already runs too.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestWidgetLinks {
    @Test
    fun widgetTilesOpenTheirPages() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server)
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val links = tileIntents(app)
            // Each tile's intent must resolve to MainActivity through the package manager, so a
            // missing or wrong manifest filter fails here before any activity starts.
            for (link in links.values) assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
            fun imagine(view: View) = composedNodes(view).any { it.describes(app.getString(R.string.imagine_gallery)) }
            // Excluding the imagine gallery keeps this check from passing on a page that shows
            // both the voice-mode control and the gallery.
            fun conversation(view: View) = composedNodes(view).any { it.describes("Voice mode") } && !imagine(view)

            val chat = Robolectric.buildActivity(MainActivity::class.java, links.getValue("Chat")).setup()
            waitForFrames(chat.get().window.decorView) { conversation(chat.get().window.decorView) }
            // newIntent delivers the Imagine link to the chat activity while it is still running,
            // so this covers the path where the activity already exists.
            chat.newIntent(links.getValue("Imagine"))
            waitForFrames(chat.get().window.decorView) { imagine(chat.get().window.decorView) }
            chat.pause().stop().destroy()

            val voice = Robolectric.buildActivity(MainActivity::class.java, links.getValue("Voice")).setup()
            // The Voice page counts as open once the app's error string appears among its composed
            // texts.
            waitForFrames(voice.get().window.decorView) { app.getString(R.string.error) in composedTexts(voice.get().window.decorView) }
            voice.pause().stop().destroy()

            val started = Robolectric.buildActivity(MainActivity::class.java, links.getValue("Imagine")).setup()
            waitForFrames(started.get().window.decorView) { imagine(started.get().window.decorView) }
        } finally {
            server.shutdown()
        }
    }

    /** The intents of the tall widget's mode tiles by their labels, as their taps send them (composed into Glance's own tree). */
    private fun tileIntents(context: android.content.Context): Map<String, Intent> = runBlocking {
        val widget = GrokAppWidgetReceiver().glanceAppWidget as WidgetView
        val root = RemoteViewsRoot(maxDepth = 50)
        val intents = mutableMapOf<String, Intent>()
        fun walk(node: Emittable, action: Any?) {
            // foldIn visits the modifier chain in order, starting from the parent's action, and
            // keeps the last ActionModifier it meets. A node with no action of its own therefore
            // inherits its ancestor's action, and the innermost action wins.
            val own = node.modifier.foldIn<Any?>(action) { found, element -> (element as? ActionModifier)?.action ?: found }
            // The start-activity action is internal to Glance: its intent through its getter.
            if (node is EmittableWithText && own != null) intents[node.text] = own.javaClass.getMethod("getIntent").invoke(own) as Intent
            // Children receive this node's action, so a label text nested under a clickable tile
            // is mapped to that tile's intent.
            if (node is EmittableWithChildren) node.children.forEach { walk(it, own) }
        }
        // BroadcastFrameClock gives the Recomposer the frame clock it needs. setContent composes
        // once immediately, so the tree can be walked straight afterwards without sending any
        // frames.
        withContext(BroadcastFrameClock()) {
            val recomposer = Recomposer(coroutineContext)
            val composition = Composition(Applier(root), recomposer)
            composition.setContent {
                CompositionLocalProvider(LocalContext provides context, LocalSize provides DpSize(300.dp, 200.dp)) {
                    WidgetContentLambda(context, widget, 2).invoke(currentComposer, 0)
                }
            }
            walk(root, null)
            composition.dispose()
            // The Recomposer's job is a child of this context's job, so withContext would not
            // return until the Recomposer is cancelled.
            recomposer.cancel()
        }
        // Labels are the map's keys, so if two tiles had the same text, only the last one walked
        // would be kept.
        intents
    }
}
