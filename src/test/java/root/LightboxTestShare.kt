package root

import ai.x.grok.openFromFeed
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import android.content.ClipboardManager
import android.content.Context
import apiserver.ApiServer
import app.grok.media.CopyLinkDestination
import app.grok.media.Share
import app.imagefeed.LightboxComponent
import app.media.GrokMediaPostDataSource
import com.google.android.gms.internal.play_billing.s0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ApiSuccess

/**
 * The lightbox's share of an image runs in the app: "copy link" on the image opened from the feed goes through the
 * screen graph's media action handler to the image share, and the post's share link lands on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestShare {
    @Test
    fun lightboxCopiesImageLink() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val url = "https://media.example/owl.png"
            val postId = runBlocking { (posts.createMediaPost(s0_2.Image(url)) as ApiSuccess).value.containerId.value }

            val (activity, view) = openFromFeed(url, postId)
            val lightbox = (activity.root.stack.value.active.instance as DefaultRootComponent.LightboxChild).content.component as LightboxComponent

            var dispatched = false
            repeat(200) {
                if (!dispatched) {
                    settleFrame(view)
                    dispatched = lightbox.openLightbox(Share(CopyLinkDestination.INSTANCE))
                    if (!dispatched) Thread.sleep(20)
                }
            }
            assertTrue("the lightbox's post never loaded: ${lightbox.state}", dispatched)
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val copied = { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }
            repeat(200) {
                if (copied() == null) {
                    Thread.sleep(20)
                    settleFrame(view)
                }
            }
            val link = copied()
            assertTrue("copied: $link", link != null && link.contains("/share/$postId"))
        } finally {
            server.shutdown()
        }
    }
}
