package app.developer

/** One side of a developer comparison. */
interface DeveloperList
