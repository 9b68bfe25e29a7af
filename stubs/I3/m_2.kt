// Stands in for Compose animation's AnimationScope under its renamed name: its value (as a state) and velocity vector, and a converter's convertFromVector.
package I3

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

typealias m_2 = AnimationScope<*, *>

/** The scope's current value, as a state read at each access. */
val AnimationScope<*, *>.e: State<Any?>
    get() {
        val scope = this
        return object : State<Any?> {
            override val value: Any? get() = scope.value
        }
    }

/** The scope's current velocity vector. */
val AnimationScope<*, *>.f: AnimationVector
    get() = velocityVector

/** convertFromVector of the converter, taking any vector of its kind. */
@Suppress("UNCHECKED_CAST")
val <T, V : AnimationVector> TwoWayConverter<T, V>.b: (Any?) -> T
    get() = { vector -> convertFromVector(vector as V) }
