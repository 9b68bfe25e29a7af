package app.personalization

/** What the personalization settings screen is built from. */
interface PersonalizationDependencies
