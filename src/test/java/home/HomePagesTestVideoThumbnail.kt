/*
 * Checks that a video post's thumbnail is actually drawn, first in its imagine feed cell and then
 * in the liked-media library after it is liked from its lightbox. Each cell is judged by
 * drawsPixel with the colours Placeholders gives for "clip 1", and each move between screens is
 * confirmed through the root component's stack. Native graphics mode and the fixed 360×640dp xhdpi
 * screen let frames render real pixels at a known size.
 */
package home

import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import apiserver.Placeholders
import app.search.drawsPixel
import app.search.postVideos
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import root.DefaultRootComponent
import root.serverPosts

/**
 * Another user's video post draws its thumbnail in its imagine feed cell; liked in its lightbox, it draws it in the
 * liked-media library's cell too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestVideoThumbnail {
    @Test
    fun videoCellsDrawTheirThumbnail() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            server.postVideos("clip 1")
            val screen = ImagineScreen()
            val view = screen.view
            val colours = Placeholders.colors("clip 1").toList()
            fun tap(label: String) {
                // A node matches if its description matches the label, if one of its Text entries
                // equals it exactly, or if any descendant matches, so a button whose label sits in
                // a child text node is still found.
                fun SemanticsNode.shows(): Boolean = describes(label) || config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || children.any { it.shows() }
                // Of all clickable matches, the last in composedNodes order is taken; null while
                // none is composed.
                fun control() = composedNodes(view).lastOrNull { SemanticsActions.OnClick in it.config && it.shows() }
                assertTrue("no \"$label\"", screen.settleUntil { control() != null })
                // Runs the node's OnClick semantics action directly instead of sending a touch
                // event.
                control()!!.config[SemanticsActions.OnClick].action!!()
            }
            // A function, not a value, so each check finds the cell in the tree as it stands after
            // the latest frame.
            fun cell() = composedNodes(view).lastOrNull { SemanticsActions.OnClick in it.config && it.describes("clip 1") }
            // The cell must both exist and draw one of the post's placeholder colours; while it is
            // missing the check is false and settleUntil keeps drawing frames for up to 20
            // seconds.
            assertTrue("the feed's cell shows no thumbnail", screen.settleUntil { cell()?.let { drawsPixel(view, it, colours) } == true })

            cell()!!.config[SemanticsActions.OnClick].action!!()
            assertTrue(screen.settleUntil { screen.activity.root.stack.value.active.instance is DefaultRootComponent.LightboxChild })
            tap("Like")
            // The like is judged by the server's liked posts: exactly one must be liked.
            assertTrue(screen.settleUntil { app.serverPosts(liked = true).size == 1 })
            screen.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(screen.settleUntil { screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild })

            tap("Liked media")
            assertTrue(screen.settleUntil { screen.activity.root.stack.value.active.instance is DefaultRootComponent.MediaLibraryChild })
            // The library's cell is found as the first node with a long-click action, not by its
            // description.
            fun libraryCell() = composedNodes(view).firstOrNull { SemanticsActions.OnLongClick in it.config }
            assertTrue("the library's cell shows no thumbnail", screen.settleUntil { libraryCell()?.let { drawsPixel(view, it, colours) } == true })
        } finally {
            server.shutdown()
        }
    }
}
