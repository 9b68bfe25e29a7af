package xh

import androidx.compose.runtime.mutableStateOf

/**
 * Initial values of the history list's saved states, by [kind]: kinds 10 and 11 start the two
 * section toggles off.
 */
@Suppress("ClassName")
class z_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10, 11 -> mutableStateOf(false)
        else -> throw IllegalArgumentException("Unknown initial value kind $kind")
    }
}
