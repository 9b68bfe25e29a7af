// Hands the renamed empty immutable list on to kotlinx.collections.immutable's persistentListOf().
package listdefaults

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object ListDefaults {
    @JvmField
    val EMPTY: ImmutableList<Nothing> = persistentListOf()
}
