package root

import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.openFromFeed
import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.grok.media.ResetPromptEvent
import app.imagefeed.LightboxComponent
import app.media.GrokMediaPostDataSource
import com.google.android.gms.internal.play_billing.s0_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ApiSuccess

/** The lightbox's report opens the feedback sheet, and the words sent on it reach the server as feedback on the post. */
@RunWith(RobolectricTestRunner::class)
class LightboxTestReport {
    @Test
    fun reportReachesTheServer() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            val url = "https://media.example/hands.png"
            val postId = runBlocking { (posts.createMediaPost(s0_2.Image(url)) as ApiSuccess).value.containerId.value }
            val (activity, view) = openFromFeed(url, postId)
            val lightbox = (activity.root.stack.value.active.instance as DefaultRootComponent.LightboxChild).content.component as LightboxComponent

            var dispatched = false
            repeat(200) {
                if (!dispatched) {
                    settleFrame(view)
                    dispatched = lightbox.openLightbox(ResetPromptEvent)
                    if (!dispatched) Thread.sleep(20)
                }
            }
            assertTrue("the lightbox's post never loaded: ${lightbox.state}", dispatched)
            val field = { composedNodes(view).firstOrNull { SemanticsActions.SetText in it.config } }
            repeat(200) { if (field() == null) { Thread.sleep(20); settleFrame(view) } }
            field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("the hands have six fingers"))
            repeat(3) { settleFrame(view) }
            composedNodes(view).last { SemanticsActions.OnClick in it.config && it.describes("Send feedback") }.config[SemanticsActions.OnClick].action!!()

            val reports = server.answerTools.mediaReports
            repeat(200) { if (reports.isEmpty()) { Thread.sleep(20); settleFrame(view) } }
            assertEquals(listOf(Triple(postId, "report_issue", "the hands have six fingers")), reports.map { Triple(it.post_id, it.category, it.message) })
            assertEquals(null, lightbox.state.feedbackSheetState)
        } finally {
            server.shutdown()
        }
    }
}
