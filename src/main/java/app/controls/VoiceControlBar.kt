package app.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.feed.FeedState
import kotlinx.coroutines.flow.StateFlow

/**
 * The voice screen's bottom bar: the text input (in text mode, with the suggestions), the mute, speaker, settings and
 * camera buttons, and the button that ends voice mode. Mute, the speaker and turning the camera on act only while
 * [isConnected]; switching the camera that is on only when it is ready. The buttons wrap onto more lines where the bar
 * is narrower than they are.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VoiceControlBar(
    inputText: String,
    suggestions: StateFlow<List<String>>,
    isSending: Boolean,
    onInputTextChange: (String) -> Unit,
    onSend: () -> Unit,
    feed: FeedState,
    modifier: Modifier,
    isMuted: Boolean,
    isSpeakerOn: Boolean,
    isTextMode: Boolean,
    isCameraOn: Boolean,
    isCameraReady: Boolean,
    isConnected: Boolean,
    onMutedChange: (Boolean) -> Unit,
    onSpeakerOnChange: (Boolean) -> Unit,
    onSettingsClick: () -> Unit,
    onCameraClick: () -> Unit,
    onSwitchCamera: () -> Unit,
    onClose: () -> Unit,
) {
    val suggested by suggestions.collectAsState()
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (isTextMode) {
            Row {
                suggested.forEach { suggestion ->
                    TextButton(onClick = { onInputTextChange(suggestion) }) { Text(suggestion) }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextField(value = inputText, onValueChange = onInputTextChange, enabled = !isSending)
                TextButton(onClick = onSend, enabled = !isSending && inputText.isNotBlank()) {
                    Text(stringResource(R.string.voice_send))
                }
            }
        }
        FlowRow(horizontalArrangement = Arrangement.Center) {
            TextButton(onClick = { onMutedChange(!isMuted) }, enabled = isConnected) {
                Text(stringResource(if (isMuted) R.string.voice_unmute else R.string.voice_mute))
            }
            TextButton(onClick = { onSpeakerOnChange(!isSpeakerOn) }, enabled = isConnected) {
                Text(stringResource(if (isSpeakerOn) R.string.voice_speaker_mute else R.string.voice_speaker_unmute))
            }
            TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.voice_settings)) }
            TextButton(onClick = if (isCameraOn) onSwitchCamera else onCameraClick, enabled = if (isCameraOn) isCameraReady else isConnected) {
                Text(stringResource(R.string.voice_camera))
            }
            TextButton(onClick = onClose) { Text(stringResource(R.string.voice_close)) }
        }
    }
}
