package app.voice.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.voice.AnswerAttachments
import composebridge.runComposable

/** The chips of the voice answers' speaking speed. */
object AttachmentChips {
    /**
     * The chip of [speed], in compiled call form: its rate as a multiple of normal speech ("1.25x"), marked when
     * [selected]; a tap runs [onClick].
     */
    @Suppress("UNUSED_PARAMETER")
    fun AttachmentChip(speed: AnswerAttachments, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = { Text("${speed.rate}x") },
                modifier = modifier ?: Modifier,
            )
        }
    }
}
