package root

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.settleTasks
import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permission.PermissionPromptState
import permissionstatus.PermissionStatus

/**
 * The start-up notification permission prompt (its flag on in the flag service's file) shows over the launcher's
 * first screen while POST_NOTIFICATIONS isn't granted; its OK asks the activity for it and answers the prompt (the root
 * holds none to draw); the grant is kept as the prompt's status, and once granted the next start shows no prompt.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionPromptTest {
    @Test
    fun acceptingThePromptRequestsNotificationPermission() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }
        val prompt = activity.root.notificationPermission.b().value as PermissionPromptState
        assertTrue("texts: ${composedTexts(view)}", "Get notified when your answers are ready." in composedTexts(view))

        composedNodes(view).last { node ->
            SemanticsActions.OnClick in node.config && node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "OK" } == true }
        }.config[SemanticsActions.OnClick].action!!()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertNull(activity.root.notificationPermission.b().value)

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(PermissionStatus.GRANTED, prompt.status())

        // The system keeps the grant: the next start doesn't ask again.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(3) { settleTasks(next.window.decorView) }
        assertTrue("Get notified when your answers are ready." !in composedTexts(next.window.decorView))
    }
}
