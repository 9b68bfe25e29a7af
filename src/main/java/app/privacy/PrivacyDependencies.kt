package app.privacy

/** What the privacy settings screen is built from: a dependency factory of the settings graph. */
typealias PrivacyDependencies = di.DependencyFactory
