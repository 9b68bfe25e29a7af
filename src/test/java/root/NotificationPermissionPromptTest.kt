package root

import ai.x.grok.MainActivity
import android.Manifest
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.PermissionPromptState
import permissionstatus.PermissionStatus

/**
 * The start-up notification permission prompt of the root that MainActivity builds: it is pending at start, and
 * accepting it asks the activity for POST_NOTIFICATIONS; the grant is kept as the prompt's status.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionPromptTest {
    @Test
    fun acceptingThePromptRequestsNotificationPermission() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val permission = activity.root.notificationPermission
        val prompt = permission.b().value as PermissionPromptState
        assertEquals(PermissionStatus.NOT_DETERMINED, prompt.status())

        prompt.onAccept()()
        assertNull(permission.b().value)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(PermissionStatus.GRANTED, prompt.status())
    }
}
