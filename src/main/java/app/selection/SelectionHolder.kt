package app.selection

import androidx.compose.runtime.State

/** Holds the text selection of a screen; [tracker] follows its two ends. */
class SelectionHolder(val tracker: Tracker) {
    /** The anchor and extent of a selection, and how a pair of them becomes a selection. */
    interface Tracker {
        val anchorState: State<Any?>
        val extentState: State<Any?>

        fun resolve(anchor: Any, extent: Any): Any?
    }
}
