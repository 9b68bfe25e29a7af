package app.dispatch

import androidx.compose.runtime.MutableState

/** A [StateUpdater] of [kind] over a state held as `MutableState<*>`; it writes the state's values as given. */
@Suppress("UNCHECKED_CAST")
fun StateUpdater(state: MutableState<*>, kind: Int): StateUpdater = StateUpdater(state as MutableState<Any?>, kind)
