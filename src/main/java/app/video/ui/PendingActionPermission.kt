/*
 * Holds a photo-picker launcher together with an optional pending action and gives the pair value
 * semantics: equality, hashing and text all derive from both fields.
 */
package app.video.ui

import app.launchers.PhotoPickerLauncher
import app.grok.media.PendingAction

class PendingActionPermission(

    val launcher: PhotoPickerLauncher,

    val pendingAction: PendingAction?

) {

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (
            other !is PendingActionPermission
        ) {
            return false
        }

        val otherPermission = other

        val otherLauncher = otherPermission.launcher

        // Two instances are equal only when both launchers and both pending actions compare equal;
        // two null pending actions count as equal.
        if (launcher != otherLauncher) {

            return false
        }

        if (
            pendingAction !=
            otherPermission.pendingAction
        ) {

            return false
        }

        return true
    }

    override fun hashCode(): Int {

        val i = launcher.hashCode() * 31

        // A null pending action hashes as 0, so the result is then just the launcher's hash times
        // 31.
        val pendingAction2 =
            pendingAction ?: 0

        return i + pendingAction2.hashCode()
    }

    override fun toString(): String {

        // Produces text of the form PendingActionPermissionLauncher(launcher=…, pendingAction=…),
        // with a null action printed as null.
        return buildString {

            append(
                "PendingActionPermissionLauncher(",
            )

            append(
                "launcher="
            )

            append(launcher)

            append(
                ", "
            )

            append(
                "pendingAction="
            )

            append(pendingAction)

            append(')')
        }
    }
}
