// Hands the renamed Saver factory on to the real androidx.compose.runtime.saveable.Saver.
// Hands the renamed Saver factory on to the real androidx.compose.runtime.saveable.Saver(save, restore).
package K4

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Saver(save, restore), with [restore] first as the renamed call passes it. */
@Suppress("UNCHECKED_CAST")
fun l(restore: Function1<*, *>, save: Function2<*, *, *>): Saver<Any?, Any> =
    Saver(
        save = { value -> (save as (SaverScope, Any?) -> Any?).invoke(this, value) },
        restore = { saved -> (restore as (Any) -> Any?).invoke(saved) },
    )
/** Saver(save, restore), called with the restore function first. */
fun l(restore: Function1<*, *>, save: Function2<*, *, *>): Saver<Any?, Any> {
    val saveFunction = save as (SaverScope, Any?) -> Any?
    val restoreFunction = restore as (Any) -> Any?
    return Saver(save = { value -> saveFunction(this, value) }, restore = { saved -> restoreFunction(saved) })
}
