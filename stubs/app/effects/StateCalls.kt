// Hands Compose runtime's MutableState value accessors, under their compiled getter and setter names, to the app.effects package.
package app.effects

/** The state's value (the getter's compiled name). */
fun <T> androidx.compose.runtime.MutableState<T>.getValue(): T = value

/** Writes the state's value (the setter's compiled name). */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) {
    value = newValue
}
