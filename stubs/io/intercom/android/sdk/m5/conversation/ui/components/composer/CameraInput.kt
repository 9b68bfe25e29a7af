// Stands in for the support SDK's composer camera input (the SDK is not served): the camera kind and the camera-permission result step.
package io.intercom.android.sdk.m5.conversation.ui.components.composer

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/** What the composer's camera takes. */
enum class CameraInputType { PHOTO, VIDEO }

/**
 * The camera-permission result of the composer: when [granted], the camera is launched on [uri]
 * (where it writes the capture); otherwise nothing is launched.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun f(
    type: CameraInputType,
    context: Context,
    uri: String,
    launcher: ActivityResultLauncher<*>,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
    granted: Boolean,
): Any {
    if (granted) {
        (launcher as ActivityResultLauncher<Uri>).launch(Uri.parse(uri))
    }
    return Unit
}
