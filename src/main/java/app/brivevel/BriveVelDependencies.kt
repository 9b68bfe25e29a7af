package app.brivevel

/** The settings stack's slot for the shared links screen's factory, in the order the screen graph hands the factories over. */
typealias BriveVelDependencies = sharedlinks.SharedLinksComponentFactory
