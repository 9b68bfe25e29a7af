/*
 * Builds the imagine page while signed out, signs in through the conversation page's drawer, then
 * taps the single photo in the imagine feed's photos row. It then polls the server until exactly
 * one liked post exists. A device photo is inserted through the content resolver and given
 * content, and the gallery-in-feed flag is set on the app's flag client. The test asks a direct
 * gRPC media client for the liked posts rather than reading the app's state.
 */
package home

import ai.x.grok.appOn
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleFrame
import ai.x.grok.testWorkManager
import android.content.ContentValues
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import apiserver.ApiServer
import app.flags.FeatureFlagClient
import app.flags.FeatureFlagKey
import app.search.tapText
import app.search.waitForFrames
import com.squareup.wire.GrpcClient
import grok_api.ListMediaPostsFilter
import grok_api.ListMediaPostsRequest
import grok_api.MediaClient
import grok_api.MediaPostSource
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.DefaultRootComponent

/**
 * The imagine page, built while nobody is signed in: a photo of its photos row tapped after signing in through the
 * drawer's login is uploaded (and liked on the server once uploaded).
 */
@RunWith(RobolectricTestRunner::class)
class HomePagesTestPickAfterSignIn {
    @Test
    fun photoPickedAfterSignInIsUploaded() {
        val server = ApiServer().start()
        try {
            val app = appOn(server)
            testWorkManager(app)
            (app.appComponent.featureConfigRepository.get() as FeatureFlagClient).set(FeatureFlagKey.ANDROID_IMAGINE_GALLERY_IN_FEED_ENABLED, true)
            val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "fox.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            })!!
            // Robolectric's resolver has no file behind the inserted row, so registering a
            // three-byte stream lets the photo be opened and read for upload.
            shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
            val screen = ImagineScreen()
            val view = screen.view

            // Signed in from the conversation page's drawer: its settings' sign-in, the login's address, Continue.
            screen.home.onChildSelected(0)
            repeat(5) { settleFrame(view) }
            openSettingsStack(screen.activity)
            tapText(view, "Sign in")
            tapText(view, "Continue")
            waitForFrames(view) { "Enter your email address" in composedTexts(view) }
            // Fills the first editable node on screen, the login's address field, through its
            // SetText action.
            composedNodes(view).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("ann@example.com"))
            tapText(view, "Continue")
            // Login has finished once the root stack shows the history child, and one back press
            // then returns it to the home child.
            waitForFrames(view) { screen.activity.root.stack.value.active.instance is DefaultRootComponent.HistoryChild }
            screen.activity.onBackPressedDispatcher.onBackPressed()
            waitForFrames(view) { screen.activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild }
            screen.home.onChildSelected(1)

            fun SemanticsNode.hasText(): Boolean = SemanticsProperties.Text in config || children.any { it.hasText() }
            // The row's cells: photos (no text) in a horizontal row of the vertical feed.
            fun cells() = composedNodes(view).filter {
                // A cell must be clickable and carry no text anywhere below it. It must also sit
                // directly in a horizontal scroller that is itself directly in a vertical one,
                // which leaves out text-bearing chips.
                SemanticsActions.OnClick in it.config && !it.hasText() &&
                    it.parent?.config?.contains(SemanticsProperties.HorizontalScrollAxisRange) == true &&
                    it.parent?.parent?.config?.contains(SemanticsProperties.VerticalScrollAxisRange) == true
            }
            // Exactly one cell is expected, because one photo was inserted.
            assertTrue("no photo in the row", screen.settleUntil { cells().size == 1 })
            cells().single().config[SemanticsActions.OnClick].action!!()

            // Compression is effectively off (minimum size Long.MAX_VALUE), and the client talks
            // to the same server's host to read its liked posts directly.
            val media = GrpcClient.Builder().baseUrl(server.environmentConfig().host).client(server.grpcHttpClient(OkHttpClient()))
                .minMessageToCompress(Long.MAX_VALUE).build().create(MediaClient::class)
            fun liked() = runBlocking {
                media.ListMediaPosts().execute(ListMediaPostsRequest(filter = ListMediaPostsFilter(MediaPostSource.MEDIA_POST_SOURCE_LIKED))).posts
            }
            // A post is liked only once it has been uploaded, so one liked post confirms the
            // upload finished.
            assertTrue("nothing liked", screen.settleUntil { liked().size == 1 })
        } finally {
            server.shutdown()
        }
    }
}
