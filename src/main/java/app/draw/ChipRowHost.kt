package app.draw

/** The scope that markdown and chip-row content is composed in. */
interface ChipRowHost
