/*
 * Checks that a photo in the device's media store appears in the imagine page's photos row, and
 * that tapping it uploads it and likes it on the server so the liked-media library draws it. The
 * app is signed in with work = true, and the photo is inserted through the content resolver with
 * PNG bytes behind its stream. A coroutine records the highest upload count in the page's state,
 * and after the tap the server's liked posts are read back over gRPC.
 */
package home

import ai.x.grok.composedNodes
import ai.x.grok.describes
import ai.x.grok.signedInApp
import android.content.ContentValues
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import apiserver.ApiServer
import apiserver.Placeholders
import app.search.drawsPixel
import com.squareup.wire.GrpcClient
import grok_api.ListMediaPostsFilter
import grok_api.ListMediaPostsRequest
import grok_api.MediaClient
import grok_api.MediaPostSource
import java.io.ByteArrayInputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With the gallery in the feed switched on, the imagine page's photos row shows the device's photo; a tapped photo
 * is uploaded (the page's upload count goes up) and liked on the server at its uploaded address, and the liked-media
 * library draws it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestLocalPhotos {
    @Test
    fun tappedRowPhotoIsUploaded() {
        val server = ApiServer().start()
        // The watcher scope runs on Dispatchers.Default, and the finally block cancels it so its
        // collector stops with the test.
        val watch = CoroutineScope(Dispatchers.Default)
        try {
            val app = signedInApp(server, work = true)
            // ContentResolver.insert returns null when the row can't be added, and !! turns that
            // into an exception.
            val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "fox.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            })!!
            // Robolectric's shadow resolver hands out these bytes when the photo's URI is opened,
            // so the row shows an image drawn from the "fox photo" seed.
            shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(Placeholders.png("fox photo")))
            val screen = ImagineScreen()
            val component = screen.page.component
            val uploads = AtomicInteger()
            // accumulateAndGet with maxOf keeps the largest uploadCount seen, so a later lower
            // value can't hide an upload.
            watch.launch { component.state.collect { uploads.accumulateAndGet(it.uploadCount, ::maxOf) } }

            // A node has text if it or any of its descendants carries the Text property.
            fun SemanticsNode.hasText(): Boolean = SemanticsProperties.Text in config || children.any { it.hasText() }
            // The row's cells: photos (no text) in a horizontal row of the vertical feed.
            fun cells() = composedNodes(screen.view).filter {
                // A row cell must be clickable and carry no text. Its parent must scroll
                // horizontally and its grandparent vertically, and exactly one such cell is
                // expected.
                SemanticsActions.OnClick in it.config && !it.hasText() &&
                    it.parent?.config?.contains(SemanticsProperties.HorizontalScrollAxisRange) == true &&
                    it.parent?.parent?.config?.contains(SemanticsProperties.VerticalScrollAxisRange) == true
            }
            assertTrue("no photo in the row", screen.settleUntil { cells().size == 1 })
            cells().single().config[SemanticsActions.OnClick].action!!()

            // Setting minMessageToCompress to Long.MAX_VALUE sends every request uncompressed.
            val media = GrpcClient.Builder().baseUrl(server.environmentConfig().host).client(server.grpcHttpClient(OkHttpClient()))
                .minMessageToCompress(Long.MAX_VALUE).build().create(MediaClient::class)
            // Each call makes a blocking request for the posts filtered to the liked source.
            fun liked() = runBlocking {
                media.ListMediaPosts().execute(ListMediaPostsRequest(filter = ListMediaPostsFilter(MediaPostSource.MEDIA_POST_SOURCE_LIKED))).posts
            }
            // The like follows a successful upload only.
            assertTrue("nothing liked", screen.settleUntil { liked().size == 1 })
            // Once the like is visible, the collector must have seen uploadCount reach exactly
            // one: no upload missed and none repeated.
            assertEquals(1, uploads.get())
            // The liked post is the photo at its server address, which the liked-media library draws.
            assertTrue(liked().single().media_url, liked().single().media_url.startsWith(server.webUrl.resolve("/media/file-").toString()))
            // The Liked media button moves the root stack to the media library child.
            composedNodes(screen.view).first { SemanticsActions.OnClick in it.config && it.describes("Liked media") }
                .config[SemanticsActions.OnClick].action!!()
            assertTrue(screen.settleUntil { screen.activity.root.stack.value.active.instance is root.DefaultRootComponent.MediaLibraryChild })
            // The library's cell is found as the first node that takes a long click.
            fun libraryCell() = composedNodes(screen.view).firstOrNull { SemanticsActions.OnLongClick in it.config }
            assertTrue("the library's cell shows no photo", screen.settleUntil {
                // The placeholder colours come from the same "fox photo" seed whose PNG bytes were
                // registered for the photo.
                libraryCell()?.let { drawsPixel(screen.view, it, Placeholders.colors("fox photo").toList()) } == true
            })
        } finally {
            // These run even when an assertion fails, so the watcher and the server never outlive
            // the test.
            watch.cancel()
            server.shutdown()
        }
    }
}
