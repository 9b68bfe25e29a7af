package loading

/** The state of content that is loaded asynchronously. */
sealed interface LoadState : data.FeedLoadState {
    /** The loaded value, or the value known so far while loading; null otherwise. */
    fun valueOrNull(): Any? = when (this) {
        is Loaded -> value
        is Loading -> value
        Empty, is Failed -> null
    }
}

/** Nothing was asked for yet. */
data object Empty : LoadState

/** Loading is running; [value] is what is already known, if anything. */
data class Loading(val value: Any? = null) : LoadState

/** Loading finished with [value]. */
data class Loaded(val value: Any?) : LoadState {
    val data: Any?
        get() = value
}

/** Loading failed with [error]. */
data class Failed(val error: Throwable? = null) : LoadState

typealias LoadStateLoading = Loading

typealias LoadStateLoaded = Loaded

typealias LoadStateError = Failed
