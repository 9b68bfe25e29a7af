// Entries by key.
package registry

import keys.RegistryKey

class Registry {
    val entries: MutableMap<RegistryKey, Any?> = LinkedHashMap()
}
