/*
 * Runs a confirmation check and then a three-way permission check, handing each result to a
 * launcher callback or ensureVoicePermissions.
 */
package app.voice

import app.compose.util.ComposeHelpers
import kotlinx.coroutines.CoroutineScope

internal class ResultDispatchLambda(
    private val owner: GrokVoiceComponent
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // No return follows onUnconfirmed, so the permission check below still runs.
        if (!ComposeHelpers.isConfirmed(owner.settings)) {
            owner.permissionLauncher.onUnconfirmed()
        }
        when (owner.permissionChecker.check()) {
            true -> owner.ensureVoicePermissions()
            null -> owner.permissionLauncher.onUnavailable()
            false -> owner.permissionLauncher.onDenied()
        }
    }
}
