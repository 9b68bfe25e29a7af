// Stands in for the support SDK's audio permission handler file class (not served): the rationale's way to the settings.
package io.intercom.android.sdk.m5.conversation.utils.audio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState

object AudioPermissionHandlerKt {
    /** Closes the microphone rationale ([showRationale]) and opens the app's settings, where the permission can be granted. */
    @JvmStatic
    fun c(context: Context, showRationale: MutableState<Boolean>): Any {
        showRationale.value = false
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return Unit
    }
}
