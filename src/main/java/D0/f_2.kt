package D0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import composebridge.runComposable
import z4.*

/** Kind 1: the trailing icon of an overflow menu row, drawn without a description (the row's text says it). */
class f_2(val icon: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            1 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.U()
                } else {
                    runComposable(composer) { Icon(icon as ImageVector, contentDescription = null) }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
