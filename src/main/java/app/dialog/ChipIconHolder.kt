package app.dialog

/** The icon of a chip. */
interface ChipIconHolder
