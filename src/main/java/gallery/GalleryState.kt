package gallery

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The photos that the gallery row shows: its [entries], as a state that the row reads. */
class GalleryState(initial: Collection<Any?> = emptyList()) {
    val entries: MutableState<Any?> = mutableStateOf(initial)

    /** The entries now held, in order. */
    fun items(): List<Any?> = (entries.value as? Collection<*>)?.toList().orEmpty()
}
