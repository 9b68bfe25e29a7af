/*
 * Checks that Copy under an image answer puts that answer's image link on the system clipboard.
 * After the drawing prompt, the test waits for the Copy action to appear. It then reads the link
 * from the store's last message before clicking, so the clipboard can be compared against it.
 */
package home

import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import chat.ImageItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Copy under an image answer puts the answer's image link on the clipboard. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestImageCopy {
    @Test
    fun imageAnswerCopiesItsLink() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            page.send("draw a red fox")
            page.waitUntil("the image answer's actions") { page.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Copy") == true } }
            // The last message must carry exactly one ImageItem, or the !!, the single call or the
            // cast throws.
            val link = (page.store.conversationState.value.messages.last().message!!.images.single() as ImageItem).url
            assertTrue(link, link.endsWith(".png"))
            page.clickDescribed("Copy")
            val clipboard = page.activity.getSystemService(ClipboardManager::class.java)!!
            // waitUntil polls until the text of the clip's first item equals the link.
            page.waitUntil("the copied link") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == link }
        } finally {
            server.shutdown()
        }
    }
}
