package app.brivevel

/** What the data-controls settings screen is built from. */
interface BriveVelDependencies
