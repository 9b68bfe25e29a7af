/*
 * Generates an image on the imagine page and checks that its Make video and Edit buttons do not
 * overlap. It then raises a report for the image through the component's OnMediaActionClicked
 * event, and fills and sends the feedback sheet that opens. The server's recorded media reports
 * must then hold one report_issue carrying the typed words. Its post, fetched back through the
 * app's media data source, must point at the image's URL, and the sheet state must be cleared.
 */
package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.grok.media.FeedSection
import app.imagine.model.ReportAction
import app.media.GrokMediaPostDataSource
import grok_api.GetMediaPostRequest
import imagegen.ui.OnMediaActionClicked
import kotlinx.coroutines.runBlocking
import loadstate.Loaded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ApiSuccess

/**
 * A generated image's cell draws its Make video and Edit buttons apart. Its report goes to the media action handler,
 * which opens the feedback sheet on the imagine page; the words sent on it go back through the handler and reach the
 * server as the report of a post of the image.
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestCellActions {
    @Test
    fun cellReportReachesTheServer() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            val screen = ImagineScreen()
            val prompt = "a lighthouse in fog"
            screen.sendPrompt(prompt)
            // Null until the feed is Loaded with a list, exactly one section's text is the prompt,
            // and that section has an entry that is no longer pending. It then returns that
            // entry's details.
            fun image() = ((screen.page.component.state.value.imageFeedState.content as? Loaded<*>)?.value as? List<*>)
                ?.filterIsInstance<FeedSection>()?.singleOrNull { it.textItem?.text == prompt }?.entries?.firstOrNull { !it.isPending }?.details
            assertTrue("texts: ${composedTexts(screen.view)}", screen.settleUntil { image() != null })

            val image = image()!!
            // The cell's Make video and Edit buttons are drawn apart.
            fun bounds(label: String) = composedNodes(screen.view).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) }?.boundsInWindow
            // Both buttons must be found, and their window bounds must not intersect.
            assertTrue(screen.settleUntil { val (video, edit) = listOf(bounds("Make video"), bounds("Edit")); video != null && edit != null && !video.overlaps(edit) })
            fun fields() = composedNodes(screen.view).filter { SemanticsActions.SetText in it.config }.map { it.id to it }
            // Records the ids of the text fields already on the page, so the sheet's field can be
            // told apart as the first new id.
            val pageFields = fields().map { it.first }
            // Raises the report straight on the component rather than tapping through the cell.
            screen.page.component.onEvent(OnMediaActionClicked(image, ReportAction, null))
            fun sheetField() = fields().firstOrNull { it.first !in pageFields }?.second
            assertTrue(screen.settleUntil { sheetField() != null })
            // Types into the sheet's field through its SetText semantics action.
            sheetField()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("the tower leans"))
            // last takes the final matching node in semantics order.
            fun send() = composedNodes(screen.view).last { SemanticsActions.OnClick in it.config && it.describes("Send feedback") }
            // Waits until Send feedback is no longer marked Disabled, which follows the typed
            // text.
            assertTrue(screen.settleUntil { SemanticsProperties.Disabled !in send().config })
            send().config[SemanticsActions.OnClick].action!!()

            val reports = server.answerTools.mediaReports
            // Reports arrive asynchronously, so the test waits for at least one.
            assertTrue(screen.settleUntil { reports.isNotEmpty() })
            assertEquals(listOf("report_issue" to "the tower leans"), reports.map { it.category to it.message })
            val posts = app.repositoryComponent.imagineMediaNetworkServiceV2.get() as GrokMediaPostDataSource
            // Fetches the reported post by id through the app's own data source. The wrapped
            // result must be ApiSuccess, or the cast below fails.
            val post = runBlocking { posts.performCall("get_media_post") { it.GetMediaPost().execute(GetMediaPostRequest(reports.single().post_id)) } }
            assertEquals(image.image.url, ((post as ApiSuccess).value.post?.media_url))
            // Sending is expected to close the feedback sheet.
            assertEquals(null, screen.page.component.state.value.feedbackSheetState)
        } finally {
            server.shutdown()
        }
    }
}
