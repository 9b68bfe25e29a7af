// Stands in for Compose's SaveableStateHolderImpl (private) as its saver reads it, and its registry and saver scope names.
package stateholder

import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf

typealias SaveScope = androidx.compose.runtime.saveable.SaverScope

typealias RegistryEntry = androidx.compose.runtime.saveable.SaveableStateRegistry

/** A saveable state holder: the registry of each key still shown ([entries]) and the states saved for keys ([savedStates]). */
class StateHolderRegistry(
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf(),
) {
    val entries: MutableScatterMap<Any, RegistryEntry> = mutableScatterMapOf()
}
