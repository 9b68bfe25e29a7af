// The image screen's one-off effects (a message, a permission request, saving media) and the events their answers send.
package grok.imagine

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Media to save on the device: its address, and whether it is a video. */
data class PendingDownload(val url: String, val isVideo: Boolean)

/** A one-off effect of the image screen. */
sealed interface ImagineEffect {
    /** Show [message] in a snackbar. */
    data class ShowMessage(val message: String) : ImagineEffect

    /** Ask for [permissions]; the answer comes back as [ImagineEvent.PermissionResult]. */
    data class RequestPermissions(val permissions: List<String>) : ImagineEffect

    /** Save [download] on the device; the outcome comes back as [ImagineEvent.SaveResult]. */
    data class SaveMedia(val download: PendingDownload) : ImagineEffect
}

/** The answers the effects send back to the image screen. */
sealed interface ImagineEvent {
    /** The permissions' answers, as the permission request returns them. */
    data class PermissionResult(val result: Any?) : ImagineEvent

    /** Whether the media were saved. */
    data class SaveResult(val result: Boolean) : ImagineEvent
}

/** Saves media into the device's Pictures or Movies, fetched over the network. */
class MediaSaver(
    private val context: Context,
    val pending: PendingDownload?,
    private val onResult: State<(Boolean) -> Unit>,
) {
    /** Fetches and saves [download]; reports whether it was saved. */
    suspend fun save(download: PendingDownload) {
        val saved = withContext(Dispatchers.IO) { runCatching { write(download) }.isSuccess }
        onResult.value(saved)
    }

    private fun write(download: PendingDownload) {
        val bytes = OkHttpClient().newCall(Request.Builder().url(download.url).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            response.body!!.bytes()
        }
        val collection = if (download.isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val values = ContentValues().apply {
            val name = "imagine_${System.currentTimeMillis()}" + if (download.isVideo) ".mp4" else ".jpg"
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, if (download.isVideo) "video/mp4" else "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    if (download.isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES,
                )
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(collection, values) ?: error("no media entry")
        try {
            resolver.openOutputStream(uri)?.use { it.write(bytes) } ?: error("can't write $uri")
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
    }
}

/** A media saver for [pending]; [onResult] gets whether each save succeeded. */
@Composable
fun rememberMediaSaver(pending: PendingDownload?, onResult: (Boolean) -> Unit): MediaSaver {
    val context = LocalContext.current.applicationContext
    val currentOnResult = rememberUpdatedState(onResult)
    return remember(context, pending) { MediaSaver(context, pending, currentOnResult) }
}

/**
 * Runs each effect: a message in [snackbarHostState], a permission request through [permissionLauncher], a save
 * through [mediaSaver] (kept in [pendingDownload] while it runs).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun handleImagineEffects(
    effects: Flow<ImagineEffect>,
    snackbarHostState: SnackbarHostState,
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<Any?, Any?>,
    mediaSaver: MediaSaver,
    onEvent: State<(ImagineEvent) -> Unit>,
    pendingDownload: MutableState<PendingDownload?>,
) {
    effects.collect { effect ->
        when (effect) {
            is ImagineEffect.ShowMessage -> snackbarHostState.showSnackbar(effect.message)
            is ImagineEffect.RequestPermissions -> permissionLauncher.launch(effect.permissions.toTypedArray())
            is ImagineEffect.SaveMedia -> {
                pendingDownload.value = effect.download
                mediaSaver.save(effect.download)
                pendingDownload.value = null
            }
        }
    }
}
