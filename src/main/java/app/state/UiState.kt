package app.state

/** A screen's state: its data (if any) and whether it is loaded, still loading, or failed. */
sealed interface UiState<out T> {
    val data: T?
}

/** Loaded. */
data class State<out T>(override val data: T) : UiState<T>

/** Loading; [data] is what was shown before, if anything, and [isRefreshing] marks a reload of shown data. */
data class ProgressBar<out T>(override val data: T?, val isRefreshing: Boolean) : UiState<T>

/** Failed with [error]; [data] is what was shown before, if anything. */
data class Actions<out T>(val error: Throwable?, override val data: T?) : UiState<T>
