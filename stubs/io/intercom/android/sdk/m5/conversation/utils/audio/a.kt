// Stands in for the support SDK's audio-permission request (a merged lambda of its conversation audio utils); only the five-argument form is built here.
package io.intercom.android.sdk.m5.conversation.utils.audio

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import app.launchers.PhotoPickerLauncher

/**
 * Asks for the microphone before [onGranted] runs: with the permission held it runs at once; when
 * the system wants a rationale first, [showRationale] is raised; otherwise [launcher] asks.
 */
class a(
    private val context: Context,
    private val activity: Activity,
    private val onGranted: () -> Unit,
    private val launcher: PhotoPickerLauncher,
    private val showRationale: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val permission = Manifest.permission.RECORD_AUDIO
        when {
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED -> onGranted()
            activity.shouldShowRequestPermissionRationale(permission) ->
                @Suppress("UNCHECKED_CAST")
                (showRationale as MutableState<Boolean>).value = true
            else -> launcher.launcher.launch(arrayOf(permission))
        }
    }
}
