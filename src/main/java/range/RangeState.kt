// The date range screen: its state (the picked start and end in epoch milliseconds, and whether a submit is running), its view model and the submit action.
package range

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class RangeUiState(val start: Long? = null, val end: Long? = null, val loading: Boolean = false)

/** Keeps the picked range; [submit] hands it to [onSubmit] while the state shows loading until [finish]. */
class RangeViewModel(private val onSubmit: (Long?, Long?) -> Unit) {
    val state: MutableState<Any?> = mutableStateOf(RangeUiState())

    private val current: RangeUiState get() = state.value as RangeUiState

    /** A new (start, end) pick. */
    fun onRangeChange(range: Pair<*, *>) {
        state.value = current.copy(start = range.first as Long?, end = range.second as Long?)
    }

    fun submit() {
        if (current.loading) return
        state.value = current.copy(loading = true)
        onSubmit(current.start, current.end)
    }

    /** The submit is done. */
    fun finish() {
        state.value = current.copy(loading = false)
    }
}

/** The range screen's actions, by kind: 1 submits the range. */
class RangeAction(private val viewModel: RangeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.submit()
            else -> error("RangeAction: no kind $kind")
        }
    }
}
