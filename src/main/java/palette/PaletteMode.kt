package palette

/** Color modes of the palette. */
enum class PaletteMode { LIGHT, DARK, SYSTEM }
