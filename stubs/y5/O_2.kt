// Stands in for Compose text's savers file (SaversKt) under its renamed name: saving a value through a saver, and the emoji-support-match saver that merged code reads here.
package y5

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

object O_2 {
    /** The emoji-support-match saver (the same as [t_2.c_3]). */
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: Saver<Any?, Any> = t_2.c_3 as Saver<Any?, Any>

    /** save(value, saver, scope): [value] saved by [saver]; false (the library's marker) when there is nothing to save. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(value: Any?, saver: Saver<*, *>, scope: SaverScope): Any =
        value?.let { with(saver as Saver<Any?, Any>) { scope.save(it) } } ?: false
}
