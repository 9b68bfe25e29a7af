package app.effects

import androidx.compose.runtime.Composer
import app.voice.AnswerAttachments
import app.voice.ui.AttachmentChips
import kotlin.enums.EnumEntries

/**
 * The voice speed list's rows (app.dispatch6.CaseDispatchFunction kind 14) under [ScreenContentRenderer]'s name
 * while app/effects/ScreenContentRenderer.kt is out: its kind 3, one chip per entry of `captured[0]`, the one
 * in `captured[1]` selected, a tap handing the entry to `captured[2]`. The class's three-argument constructor
 * takes a `(AnswerAttachments) -> Unit`, which the caller's `Function1<Any?, Any?>` is not, so once the class is in
 * this body becomes `ScreenContentRenderer(captured[0], captured[2], captured[1], 3)`.
 */
fun ScreenContentRenderer(vararg captured: Any?): Any = SpeedChipRow(
    captured[0] as EnumEntries<*>,
    captured[1] as AnswerAttachments?,
    captured[2] as (Any?) -> Any?,
)

/** The chip of the speed at the row's index. */
private class SpeedChipRow(
    private val entries: EnumEntries<*>,
    private val selected: AnswerAttachments?,
    private val onClick: (Any?) -> Any?,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val speed = entries[(index as Number).toInt()] as AnswerAttachments
        // Enum constants are single instances, so identity tells the selected chip.
        AttachmentChips.AttachmentChip(speed, speed === selected, { onClick(speed) }, null, composer as Composer, 0)
    }
}
