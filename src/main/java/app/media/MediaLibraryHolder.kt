package app.media

import com.arkivanov.essenty.lifecycle.Lifecycle

/** Keeps the liked media library in step with the screen that shows it. */
fun interface MediaLibraryHolder {
    /** Follows [lifecycle]: the library updates while it is active. */
    fun bind(lifecycle: Lifecycle)
}
