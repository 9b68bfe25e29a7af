// Stands in for Kotlin's empty map (kotlin.collections.EmptyMap) under a renamed name.
package listops

object NoEntries {
    @JvmField val shared: Map<String, String> = emptyMap()
}
