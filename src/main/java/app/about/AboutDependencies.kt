package app.about

/** The settings stack's slot for the user profile screen's factory, in the order the screen graph hands the factories over. */
typealias AboutDependencies = profile.ProfileComponentFactory
