package app.effects

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.voice.AnswerAttachments
import app.voice.ui.AttachmentChips

/** [AttachmentChips.AttachmentChip] for a click handler whose result is not Unit (the speed list's remembered one): its result is dropped. */
fun AttachmentChips.AttachmentChip(
    speed: AnswerAttachments, selected: Boolean, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int,
) = AttachmentChip(speed, selected, { onClick(); Unit }, modifier, composer, changed)
