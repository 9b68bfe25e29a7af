package app.privacy

/** What the privacy settings screen (recently deleted) is built from: the settings graph's recently deleted factory. */
typealias PrivacyDependencies = controllers.RecentlyDeletedComponentFactory
