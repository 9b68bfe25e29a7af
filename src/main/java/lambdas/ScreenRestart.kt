package lambdas

import androidx.compose.runtime.Composer
import app.effects.MediaLibraryScreen

/**
 * Restart block of a recompose scope: runs the screen function again with its captured arguments
 * and the caller's flags, the low bit forced on. [kind] 5 is the media library screen.
 */
class ScreenRestart(
    private val component: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        MediaLibraryScreen(component.cast(), modifier.cast(), composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
