package G0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.topbar.MenuItem
import composebridge.runComposable
import z4.*

/** Kind 7: the text of an overflow menu row, the action's title. */
class m_2(val value: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            7 -> {
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.U()
                } else {
                    runComposable(composer) { Text((value as MenuItem.Action).title) }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return Unit
    }
}
