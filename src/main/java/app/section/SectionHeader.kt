package app.section

/** The header of a section. */
interface SectionHeader
