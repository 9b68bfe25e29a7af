package app.routing

/** The resources the root component reads. */
interface ResourceProvider
