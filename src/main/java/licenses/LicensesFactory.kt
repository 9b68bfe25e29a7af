package licenses

/** The open-source licences screen's factory, under the name the settings stack reads it by. */
typealias LicensesFactory = licensesui.LicensesComponentFactory
