package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import pairs.ListPair

object ListStates {
    /**
     * Splits [entries] into the ones before the first null and the rest after it (original images,
     * then edits), as a remembered derived state.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun splitState(entries: List<*>, composer: Composer, changed: Int): State<ListPair> {
        composer.startReplaceGroup(-1)
        var slot = composer.rememberedValue()
        if (composer.changed(entries) || slot === Composer.Empty) {
            slot = derivedStateOf {
                val cut = entries.indexOf(null)
                if (cut < 0) ListPair(entries, emptyList<Any?>()) else ListPair(entries.subList(0, cut), entries.subList(cut + 1, entries.size))
            }
            composer.updateRememberedValue(slot)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        return slot as State<ListPair>
    }
}
