/*
 * Signs in against a local ApiServer with work enabled and grants CAMERA, so tapping Camera starts
 * the capture without a prompt. The test finds the started image-capture intent and gives its
 * EXTRA_OUTPUT uri png bytes through the shadow content resolver. It then delivers an OK result. A
 * separate gRPC client polls the server's liked posts until the upload appears, and the picker
 * must be closed by then.
 */
package app.photopicker

import ai.x.grok.composedTexts
import ai.x.grok.signedInApp
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import apiserver.ApiServer
import apiserver.Placeholders
import app.search.tapText
import app.search.waitForFrames
import com.squareup.wire.GrpcClient
import grok_api.ListMediaPostsFilter
import grok_api.ListMediaPostsRequest
import grok_api.MediaClient
import grok_api.MediaPostSource
import home.ImagineScreen
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The photo picker's camera cell starts the camera with an image entry to write to; the camera's photo, saved there, is
 * picked as a tapped photo is: the picker closes, and the photo is uploaded (and then liked) on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestPickerCamera {
    @Test
    fun cameraPhotoIsUploaded() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            // Granted before the tap, so the camera starts without a permission request.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val screen = ImagineScreen()
            val view = screen.view
            tapText(view, "All photos")
            tapText(view, "Camera")

            // The camera app: it writes its photo to the entry it was given and answers OK.
            val shadow = shadowOf(screen.activity)
            var capture: Intent? = null
            waitForFrames(view) {
                // Drains started activities until one is an image capture, skipping the others.
                // waitForFrames repeats this each frame until the capture appears.
                generateSequence { shadow.nextStartedActivityForResult }.firstOrNull { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
                    ?.also { capture = it.intent } != null
            }
            @Suppress("DEPRECATION")
            val output = capture!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // Acts as the camera writing its file: reads of this uri now return these bytes.
            shadowOf(app.contentResolver).registerInputStream(output, ByteArrayInputStream(Placeholders.png("camera photo")))
            // The result carries no data intent, since the photo is already at EXTRA_OUTPUT.
            shadow.receiveResult(capture, Activity.RESULT_OK, null)

            // A client of its own, outside the app, so the check reads the server's state
            // directly.
            val media = GrpcClient.Builder().baseUrl(server.environmentConfig().host).client(server.grpcHttpClient(OkHttpClient()))
                .minMessageToCompress(Long.MAX_VALUE).build().create(MediaClient::class)
            fun liked() = runBlocking {
                media.ListMediaPosts().execute(ListMediaPostsRequest(filter = ListMediaPostsFilter(MediaPostSource.MEDIA_POST_SOURCE_LIKED))).posts
            }
            assertTrue("nothing liked", screen.settleUntil { liked().size == 1 })
            // The media url lies under the server's /media/file- path, so the liked post holds the
            // uploaded file.
            assertTrue(liked().single().media_url, liked().single().media_url.startsWith(server.webUrl.resolve("/media/file-").toString()))
            assertTrue("texts: ${composedTexts(view)}", !screen.page.component.state.value.photoPickerState.isVisible)
        } finally {
            server.shutdown()
        }
    }
}
