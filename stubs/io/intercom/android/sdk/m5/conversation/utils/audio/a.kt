// Stands in for a merged lambda class of the compiled libraries: the support SDK's audio-permission request (its five-argument form, as the media branch wrote it) and kind 1, foundation's selection-container context-menu item click.
package io.intercom.android.sdk.m5.conversation.utils.audio

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import app.launchers.PhotoPickerLauncher
import menuscope.MenuSession

class a private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : () -> Unit, (MenuSession) -> Unit {

    /**
     * Asks for the microphone before [onGranted] runs: with the permission held it runs at once; when
     * the system wants a rationale first, [showRationale] is raised; otherwise [launcher] asks.
     */
    constructor(
        context: Context,
        activity: Activity,
        onGranted: () -> Unit,
        launcher: PhotoPickerLauncher,
        showRationale: MutableState<*>,
    ) : this(-1, context, activity, onGranted, launcher, showRationale)

    /** A context-menu item's click; kind 1 runs [onClick], then closes the menu unless [closePredicate] says no. */
    constructor(onClick: () -> Any?, closePredicate: (() -> Any?)?, kind: Int) : this(kind, onClick, closePredicate, null, null, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val context = first as Context
        val activity = second as Activity
        val permission = Manifest.permission.RECORD_AUDIO
        when {
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED -> (third as () -> Unit)()
            activity.shouldShowRequestPermissionRationale(permission) ->
                (fifth as MutableState<Boolean>).value = true
            else -> (fourth as PhotoPickerLauncher).launcher.launch(arrayOf(permission))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(session: MenuSession) {
        when (kind) {
            1 -> {
                (first as () -> Any?)()
                if ((second as (() -> Any?)?)?.invoke() as Boolean? ?: true) session.close()
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
