// Stands in for Compose runtime's MutableFloatState under a renamed name, with its setter as a function.
package runtime

typealias MutableFloatState = androidx.compose.runtime.MutableFloatState

/** floatValue = value. */
fun androidx.compose.runtime.MutableFloatState.setFloat(value: Float) {
    floatValue = value
}
