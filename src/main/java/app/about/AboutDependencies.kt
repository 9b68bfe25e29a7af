package app.about

/** What the about settings screen is built from. */
interface AboutDependencies
