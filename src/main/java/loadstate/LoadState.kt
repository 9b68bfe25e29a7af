package loadstate

/** The loading state of one piece of content. */
sealed interface LoadState<out T> {
    /** The loaded value, null in every other state. */
    fun valueOrNull(): T? = (this as? Loaded<T>)?.value
}

/** Nothing asked for the content yet. */
data object NotLoaded : LoadState<Nothing>

/** The content is being loaded. */
data object Loading : LoadState<Nothing>

/** The content loaded as [value]. */
data class Loaded<out T>(val value: T) : LoadState<T>

/** Loading the content failed with [error]. */
data class Failed(val error: Throwable) : LoadState<Nothing>
