// The voice settings' personality and voice options: the voice controller's own types, drawn as option cards.
package grok.voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import grok.ui.components.SelectableOptionCard
import grok.ui.designsystem.Spacing

/** A personality the voice can take. */
typealias PersonalityOption = app.voice.Personality

/** A voice the answers can be spoken in. */
typealias VoiceOption = app.voice.Voice

/** One card per personality in a row, the selected one marked; a tap selects it. */
@Composable
fun PersonalityOptions(
    personalities: List<PersonalityOption>,
    onPersonalitySelected: (PersonalityOption) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = Spacing.screenPadding, vertical = Spacing.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
    ) {
        items(personalities, key = { it.id }) { personality ->
            SelectableOptionCard(
                title = personality.name,
                description = "",
                isSelected = personality.isSelected,
                isNew = false,
                onClick = { onPersonalitySelected(personality) },
            )
        }
    }
}

/** One card per voice (its name and description), the selected one marked; a tap selects it. */
fun LazyListScope.voiceItems(
    voices: List<VoiceOption>,
    onVoiceSelected: (VoiceOption) -> Unit,
) {
    items(voices, key = { it.id.value }) { voice ->
        SelectableOptionCard(
            title = voice.name,
            description = voice.description,
            isSelected = voice.selected,
            isNew = false,
            onClick = { onVoiceSelected(voice) },
        )
    }
}
