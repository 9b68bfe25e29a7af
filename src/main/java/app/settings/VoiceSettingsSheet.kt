/*
 * Shows a modal bottom sheet for choosing a voice, a personality and a speed, or nothing while not
 * visible. Each choice is drawn by the private Option text, bold when selected. A tap only calls
 * the matching callback. The caller holds the selection and must pass updated lists or speed for
 * the bold marks to move.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.voice.Personality
import app.voice.Voice
import app.voice.VoiceSpeed
import app.voice.isSelected

/**
 * The voice mode's model selector, while [visible]: the voices, the personalities and the speeds, the chosen ones
 * in bold; a tap picks one, dismissing hides the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceSettingsSheet(
    visible: Boolean,
    voices: List<Voice>,
    personalities: List<Personality>,
    speed: VoiceSpeed,
    onVoiceSelected: (Voice) -> Unit,
    onPersonalitySelected: (Personality) -> Unit,
    onSpeedSelected: (VoiceSpeed) -> Unit,
    onDismiss: () -> Unit,
) {
    // Returning early drops the sheet from composition. Dismissing only calls onDismiss, so the
    // caller has to set visible to false.
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp)) {
            voices.forEach { voice ->
                Option(voice.name, voice.isSelected) { onVoiceSelected(voice) }
            }
            personalities.forEach { personality ->
                Option(personality.name, personality.isSelected) { onPersonalitySelected(personality) }
            }
            Text(stringResource(R.string.voice_speed))
            Row {
                // Every VoiceSpeed entry is listed in declaration order, labelled with its value
                // and "x", and bold when it equals speed.
                VoiceSpeed.entries.forEach { entry ->
                    Option("${entry.value}x", entry == speed) { onSpeedSelected(entry) }
                }
            }
        }
    }
}

@Composable
private fun Option(label: String, selected: Boolean, onClick: () -> Unit) {
    // Padding comes after clickable, so the whole padded area responds to a tap.
    Text(
        text = label,
        modifier = Modifier.clickable(onClick = onClick).padding(12.dp),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
    )
}
