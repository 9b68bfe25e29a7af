package app.appearance

/** What the appearance settings screen is built from. */
interface AppearanceDependencies
