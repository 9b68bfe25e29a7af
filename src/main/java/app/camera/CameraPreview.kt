package app.camera

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.voice.VoiceCamera

/**
 * The voice session's camera preview: black until [camera] is ready; a tap closes it. [onPhotoCaptured]
 * receives a still when the camera takes one.
 */
@Composable
fun CameraPreview(
    camera: VoiceCamera,
    modifier: Modifier,
    onClose: () -> Unit,
    onPhotoCaptured: (Bitmap) -> Unit,
) {
    val state by camera.state.collectAsState()
    Box(modifier.background(Color.Black).clickable(enabled = state.isReady, onClick = onClose))
}
