package app.backgesture

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body that runs the camera upload into [uriState] and hands the Uri to [onUploaded].
 * [completion] is the compiled form's continuation slot (null when launched).
 */
class ImagineCameraUploadTask(
    private val onUploaded: PhotoPickerLauncher,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val uriState: MutableState<*>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { ImagineCameraUploadTask(onUploaded, context, uriState as MutableState<Uri?>) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
