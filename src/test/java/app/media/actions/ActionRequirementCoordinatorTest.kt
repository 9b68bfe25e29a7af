/*
 * Builds an ActionRequirementCoordinator over a VideoStore, a SessionState that answers from a
 * fixed set, and an unconfined scope. The test checks buildRequirement for two actions, then sets
 * and clears the state through updateState.
 */
package app.media.actions

import app.content.ImageWithPrompt
import app.grok.media.DownloadAction
import app.grok.media.LikeAction
import app.grok.media.PendingAction
import app.media.FeedListener
import app.permission.Permission
import app.permission.SessionState
import app.requirements.ActionRequirementKind
import app.store.VideoStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A download waits for the storage permission that is missing, a like needs none; the state shows the requirement until it is cleared. */
class ActionRequirementCoordinatorTest {
    @Test
    fun downloadWaitsForMissingStoragePermission() = runBlocking {
        // Only notifications are granted, so WRITE_EXTERNAL_STORAGE stays missing.
        val granted = setOf(Permission.POST_NOTIFICATIONS)
        val coordinator = ActionRequirementCoordinator(
            VideoStore(),
            object : SessionState {
                // Answers from the fixed set, so the result does not depend on the device.
                override fun isGranted(permission: Permission) = permission in granted
            },
            CoroutineScope(Dispatchers.Unconfined),
        )
        val prompt = ImageWithPrompt(FeedListener("https://media.example/owl.png", "img-1"), "an owl")

        val data = coordinator.buildRequirement(DownloadAction, prompt, ActionRequirementKind.Feed, null)
        // The pending action lists only the missing permission and carries the action, prompt,
        // null argument and kind that were passed in.
        assertEquals(PendingAction(listOf(Permission.WRITE_EXTERNAL_STORAGE), DownloadAction, prompt, null, ActionRequirementKind.Feed), data)
        // A like needs no permission, so there is no requirement.
        assertNull(coordinator.buildRequirement(LikeAction, prompt, ActionRequirementKind.Lightbox, null))

        // Each updateState call replaces the value on stateFlow; null clears it.
        coordinator.updateState(data)
        assertEquals(data, coordinator.stateFlow.value.data)
        coordinator.updateState(null)
        assertNull(coordinator.stateFlow.value.data)
    }
}
