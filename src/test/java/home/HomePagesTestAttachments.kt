/*
 * Attaches a file through the input's Attach then Photos menu and checks that its name shows and
 * that Remove attachment clears it. It then attaches the file again and asks a prompt, expecting
 * the answer to report one uploaded file of 12 bytes. The picker is simulated by answering the
 * activity's pending result request with a file URI from the cache directory.
 */
package home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import apiserver.ApiServer
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A photo picked through the input's attach menu shows on the input, can be removed, and is uploaded and sent with the prompt. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestAttachments {
    @Test
    fun attachedPhotoIsUploadedAndSent() {
        val server = ApiServer().start()
        try {
            verifiedApp(server)
            val page = ConversationDriver()
            // A name beyond ASCII goes into the upload's header too.
            val file = File(page.activity.cacheDir, "owl-é.png").apply { writeText("twelve bytes") }
            // Each call consumes one pending for-result request, so the menu taps must come before
            // the result is handed back.
            fun attach() {
                page.clickDescribed("Attach")
                page.clickText("Photos")
                val shadow = shadowOf(page.activity)
                val request = shadow.nextStartedActivityForResult
                // receiveResult pairs the result with the popped request's intent, so the page's
                // launcher gets RESULT_OK with the file's URI.
                shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                repeat(3) { page.settle() }
            }

            attach()
            assertTrue("texts: ${page.texts()}", "owl-é.png" in page.texts())
            page.clickDescribed("Remove attachment")
            assertFalse("texts: ${page.texts()}", "owl-é.png" in page.texts())

            attach()
            val answer = page.ask("what is in this file")
            // The server names the upload file-N.bin, so the regex accepts any number. 12 bytes is
            // the length of "twelve bytes".
            assertTrue(answer, Regex("with 1 attached file\\(s\\): file-\\d+\\.bin \\(12 bytes\\)").containsMatchIn(answer))
            // Once sent, the attachment's name is expected to leave the input.
            assertFalse("texts: ${page.texts()}", "owl-é.png" in page.texts())
        } finally {
            server.shutdown()
        }
    }
}
