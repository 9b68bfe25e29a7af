package recentlydeleted

/**
 * Supplies the controller of a settings list page (recently deleted, shared links): the screen
 * graph's controller delegate of that page.
 */
typealias ControllerSource = dagger.internal.DelegateFactory<*>
