package root

import ai.x.grok.signedInApp
import android.content.Intent
import apiserver.ApiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lightbox's Share opens its share dialog; "Share via…" there opens the system share sheet with the server's link to the post. */
@RunWith(RobolectricTestRunner::class)
class LightboxTestShare {
    @Test
    fun shareSendsTheServersLink() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val box = LightboxDriver("a castle on a hill")
            box.tap("Share")
            box.tap("Share via…")
            var chooser: Intent? = null
            box.settleUntil { chooser = shadowOf(app).nextStartedActivity; chooser != null }
            val text = chooser?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT)
            assertTrue("shared: $text", text != null && text.contains("/share/${box.postId}"))
        } finally {
            server.shutdown()
        }
    }
}
