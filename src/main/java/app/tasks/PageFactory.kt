package app.tasks

/** Builds the pages of the history root. */
interface PageFactory
