package E0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.photopicker.ShareOptionRow

/**
 * Sheet contents over one option callback, by [kind]. Kind 3: DialogsKt's image options sheet, whose
 * one option shares the image ([onOptionClick]).
 */
class r_2(private val kind: Int, private val onOptionClick: Function0<*>) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            3 -> ShareOptionRow(0, Modifier, onOptionClick as () -> Unit, composer)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
