package factories

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp

/** The first value of a remembered state; [kind] 18 is a height of 0 dp not measured yet. */
class InitialValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            else -> mutableStateOf(0.dp)
        }
}
