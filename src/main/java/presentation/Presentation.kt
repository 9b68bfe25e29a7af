package presentation

/**
 * What the main settings screen is handed in the dialog controller's slot: the screen graph hands the
 * customization factory there (root settings' tenth slot), which opens the customization dialog.
 */
typealias DialogController = components.GrokCustomizationComponentFactory

/** Shows short messages at the bottom of the screen. */
interface SnackbarController

/** Opens the request screen of a gallery detail. */
interface RequestPresenter {
    fun onShowRequest()
}

/** A provider that builds its value once, under the name the feed page's builder uses. */
typealias CachedProvider = dagger.internal.DoubleCheck<*>
