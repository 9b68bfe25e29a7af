// Stands in for an image view's state holder under a renamed name.
package app.imageview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ImageStateHolder(initial: Any?) {
    val state: MutableState<Any?> = mutableStateOf(initial)
}
