package app.personalization

/** The settings stack's slot for the licences screen's factory, in the order the screen graph hands the factories over. */
typealias PersonalizationDependencies = licensesui.LicensesComponentFactory
