package app.section

/** The options of a section. */
interface SectionOptions
