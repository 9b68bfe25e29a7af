package launchers

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.launchers.PhotoPickerLauncher
import model.LaunchRequest

/** The permission launchers of the media screens, for code in compiled-Compose form. */
object RequestLaunchers {
    /**
     * A launcher that asks for several permissions and hands the system's answer (permission name
     * to granted) to [onResult]. The caller keeps [pending], the request the answer belongs to.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberRequestLauncher(pending: LaunchRequest?, onResult: (Any?) -> Unit, composer: Composer): PhotoPickerLauncher {
        val remembered: @Composable () -> PhotoPickerLauncher = {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onResult(it) }
            remember(launcher) { PhotoPickerLauncher(launcher) }
        }
        return (remembered as (Composer, Int) -> PhotoPickerLauncher).invoke(composer, 0)
    }
}
