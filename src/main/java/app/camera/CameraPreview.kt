package app.camera

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.voice.VoiceCamera

/**
 * The voice session's camera preview: black until [camera] is ready; a tap closes it. [onPhotoCaptured]
 * receives a still when the camera takes one. On a device with no camera it says that vision is off instead, at the
 * top, above the voice content's lines.
 */
@Composable
fun CameraPreview(
    camera: VoiceCamera,
    modifier: Modifier,
    onClose: () -> Unit,
    onPhotoCaptured: (Bitmap) -> Unit,
) {
    val state by camera.state.collectAsState()
    if (state.isMissing) {
        Box(modifier, contentAlignment = Alignment.TopCenter) { Text(stringResource(R.string.voice_camera_missing), Modifier.padding(24.dp)) }
        return
    }
    Box(modifier.background(Color.Black).clickable(enabled = state.isReady, onClick = onClose))
}
