/*
 * Checks that Download in a video's lightbox waits for the notification permission before starting
 * GrokGeneratedVideoDownloadService. With the image default turned off, LightboxDriver opens the
 * text-to-video post. Once the player has a url, the start's notification prompt is dismissed, and
 * no permission may have been asked yet. The test then drains started services, taps Download and
 * answers the Activity's POST_NOTIFICATIONS request with a grant. The service intent must then
 * carry the url that was playing.
 */
package root

import ai.x.grok.dismissNotificationPrompt
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.signedInApp
import android.Manifest
import android.content.pm.PackageManager
import apiserver.ApiServer
import app.preferences.PreferenceStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * After Cancel on the start's notification prompt, Download in a video's lightbox asks the Activity for notifications
 * and, allowed, starts the download service with the video's url.
 */
@RunWith(RobolectricTestRunner::class)
class LightboxTestDownloadPermission {
    @Test
    fun downloadAsksForNotificationsThenDownloads() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            runBlocking { PreferenceStore(app).putBoolean("imagine_is_default_media_gen_type_image", false) }
            val box = LightboxDriver("waves on a pier", image = false)
            val activity = box.screen.activity
            assertTrue(box.settleUntil { box.playing() != null })
            val url = box.playing()!!
            dismissNotificationPrompt(box.view)
            assertNull(shadowOf(activity).lastRequestedPermission)

            // Drains services started earlier, so the later peek sees only what Download starts.
            while (shadowOf(app).peekNextStartedService() != null) shadowOf(app).nextStartedService
            box.tap("Download")
            assertTrue(box.settleUntil { shadowOf(activity).lastRequestedPermission != null })
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            // Nothing may start while the request is unanswered.
            assertNull(shadowOf(app).peekNextStartedService())

            // The grant is set on the shadow app and also passed in the Activity's result, so it
            // reads as allowed whichever of the two the code consults.
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertTrue(box.settleUntil { shadowOf(app).peekNextStartedService() != null })
            val intent = shadowOf(app).nextStartedService
            assertEquals(GrokGeneratedVideoDownloadService::class.java.name, intent.component?.className)
            assertEquals(url, intent.getStringExtra(GrokGeneratedVideoDownloadService.EXTRA_VIDEO_URL))
        } finally {
            server.shutdown()
        }
    }
}
