package app.appearance

/** The settings stack's slot for the debug settings screen's factory, in the order the screen graph hands the factories over. */
typealias AppearanceDependencies = debug.DebugSettingsComponentFactory
