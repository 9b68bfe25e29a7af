package lists

/** The user profile page's component, whose screen ComposeInvoker's kind 26 restarts. */
typealias ListItemsState = app.dispatch3.UserProfileComponent
