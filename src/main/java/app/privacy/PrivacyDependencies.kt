package app.privacy

/** What the privacy settings screen is built from. */
interface PrivacyDependencies
