package app.account

/** The settings stack's slot for the data controls screen's factory, in the order the screen graph hands the factories over. */
typealias AccountDependencies = panels.DataControlsComponentFactory
