package restart

import androidx.compose.runtime.Composer
import app.grok.customize.CustomizeScreens
import app.grok.customize.CustomizeState2
import app.grok.customize.Instruction
import app.grok.customize.SectionContent
import runtime.ComposeHelpers

/**
 * Reruns a customize screen composable with the same arguments when its scope recomposes alone:
 * kind 10 the customize content, kind 11 the instruction field.
 */
class RestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeHelpers.updateChangedFlags(changed or 1)
        when (kind) {
            10 -> CustomizeScreens.CustomizeContent(
                first as CustomizeState2, second as SectionContent, third as androidx.compose.ui.Modifier, composer, flags,
            )
            else -> CustomizeScreens.InstructionField(
                first as Instruction, second as Function1<Any?, Any?>, third as androidx.compose.ui.Modifier, composer, flags,
            )
        }
    }
}
