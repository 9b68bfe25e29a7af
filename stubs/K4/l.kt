// Hands the renamed Saver factory on to the real androidx.compose.runtime.saveable.Saver.
package K4

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** The saver that the factory below builds, as a type. */
typealias l = Saver<Any?, Any>

/** Saver(save, restore), with [restore] first as the renamed call passes it. */
@Suppress("UNCHECKED_CAST")
fun l(restore: Function1<*, *>, save: Function2<*, *, *>): Saver<Any?, Any> =
    Saver(
        save = { value -> (save as (SaverScope, Any?) -> Any?).invoke(this, value) },
        restore = { saved -> (restore as (Any) -> Any?).invoke(saved) },
    )
