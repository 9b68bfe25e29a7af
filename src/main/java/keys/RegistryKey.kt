// The key of a registry entry.
package keys

data class RegistryKey(val name: String)
