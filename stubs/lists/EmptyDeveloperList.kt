// Hands the renamed empty immutable list on to kotlinx.collections.immutable's persistentListOf().
package lists

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.json.JsonElement

object EmptyDeveloperList {
    @JvmField
    val EMPTY: ImmutableList<JsonElement> = persistentListOf()
}
