package app.camera2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the app may use the camera. */
enum class CameraPermissionStatus { Unknown, Granted, Denied }

/** Tracks the camera permission; [refresh] reads it again (on every resume). */
class CameraPermissionViewModel(private val context: Context) : InstanceKeeper.Instance {
    private val status = MutableStateFlow(CameraPermissionStatus.Unknown)
    val permissionStatusFlow: StateFlow<CameraPermissionStatus> get() = status

    fun refresh() {
        val granted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        status.value = if (granted) CameraPermissionStatus.Granted else CameraPermissionStatus.Denied
    }

    override fun onDestroy() {}
}
