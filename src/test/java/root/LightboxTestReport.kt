package root

import ai.x.grok.signedInApp
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lightbox's Report opens the report sheet, and the words sent on it reach the server as feedback on the post. */
@RunWith(RobolectricTestRunner::class)
class LightboxTestReport {
    @Test
    fun reportReachesTheServer() {
        val server = ApiServer().start()
        try {
            signedInApp(server, work = true)
            val box = LightboxDriver("a castle on a hill")
            box.tap("Report")
            box.type("the towers lean")
            box.tap("Send feedback")

            val reports = server.answerTools.mediaReports
            assertTrue(box.settleUntil { reports.isNotEmpty() })
            assertEquals(listOf(Triple(box.postId, "report_issue", "the towers lean")), reports.map { Triple(it.post_id, it.category, it.message) })
            assertTrue(box.settleUntil { !box.shows("Send feedback") })
        } finally {
            server.shutdown()
        }
    }
}
