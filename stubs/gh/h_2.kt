// Stands in for kotlinx.collections.immutable's empty persistent vector (renamed gh.h_2, its instance Y).
package gh

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

object h_2 {
    @JvmField
    val Y: PersistentList<Nothing> = persistentListOf()
}
