/*
 * Taps Camera twice without the CAMERA permission, and the activity records a permission request
 * that must ask only for CAMERA. started drains the started activities and keeps the image
 * captures. It runs once after frames settle, to show that no camera began. It runs again after a
 * grant is delivered by hand, waiting for one capture and checking that no second one follows.
 */
package app.photopicker

import ai.x.grok.settleFrame
import ai.x.grok.signedInApp
import android.Manifest
import android.content.pm.PackageManager
import android.provider.MediaStore
import apiserver.ApiServer
import app.search.tapText
import app.search.waitForFrames
import home.ImagineScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Two taps on the picker's Camera before the CAMERA prompt is answered: the system answers the second request at once
 * with no answers (Activity.requestPermissions), which starts no camera; Allow on the prompt starts it once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePagesTestPickerCameraAsked {
    @Test
    fun cameraStartsOnceAllowed() {
        val server = ApiServer().start()
        try {
            val app = signedInApp(server, work = true)
            val screen = ImagineScreen()
            val view = screen.view
            tapText(view, "All photos")
            tapText(view, "Camera")
            tapText(view, "Camera")
            val activity = screen.activity
            val shadow = shadowOf(activity)
            val request = shadow.lastRequestedPermission
            // requestedPermissions is an array; toList lets the comparison check its contents.
            assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
            val captures = mutableListOf<Any>()
            fun started() = generateSequence { shadow.nextStartedActivityForResult }
                .filter { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }.forEach { captures += it }

            // About half a second of frames (25 times 20 ms), so any capture started by the second
            // request would have shown up.
            repeat(25) { settleFrame(view); Thread.sleep(20) }
            started()
            assertEquals("a camera started on an empty answer", 0, captures.size)

            // Granted in the shadow application first, so a permission check after the callback
            // also succeeds.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            // Sent with the recorded request code and a granted answer, as Allow on the prompt
            // would send.
            activity.onRequestPermissionsResult(request.requestCode, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
            waitForFrames(view) { started(); captures.isNotEmpty() }
            // A second settle catches a capture that was started more than once.
            repeat(25) { settleFrame(view); Thread.sleep(20) }
            started()
            assertEquals(1, captures.size)
        } finally {
            server.shutdown()
        }
    }
}
