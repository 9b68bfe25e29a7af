package D

import androidx.compose.runtime.Composer
import app.photopicker.actionButton
import runtime.RecomposeKt

/**
 * Restart lambdas of compiled-form composables over a value, a click callback and a modifier,
 * selected by [kind]. Kind 4: the photo gallery's clickable image (actionButton).
 */
class a(
    private val value: Any?,
    private val onClick: Function0<*>,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = RecomposeKt.updateChangedFlags(changed or 1)
        when (kind) {
            4 -> actionButton(flags, modifier as N4.s_2, value as String, onClick as () -> Unit, composer as Composer)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
