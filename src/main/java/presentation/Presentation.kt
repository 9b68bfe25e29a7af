package presentation

/** Shows the app's dialogs. */
interface DialogController

/** Shows short messages at the bottom of the screen. */
interface SnackbarController

/** Opens the request screen of a gallery detail. */
interface RequestPresenter {
    fun onShowRequest()
}

/** A provider that builds its value once, under the name the feed page's builder uses. */
typealias CachedProvider = dagger.internal.DoubleCheck<*>
