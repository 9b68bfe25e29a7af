package app.navigation

/** A back-stack entry's saved state, as the navigation state saver writes it (navhost.NavigationHost.SavedState). */
typealias BackStackEntryState = navhost.NavigationHost.SavedState
