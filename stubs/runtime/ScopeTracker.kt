// Stands in for a Compose runtime tracker of recompose scopes under a renamed name: what releases a scope that a set held.
package runtime

fun interface ScopeTracker {
    fun release(scope: Any?)
}
