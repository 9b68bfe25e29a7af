package app.archive

/** The state of the archive screen. */
interface ArchiveState
