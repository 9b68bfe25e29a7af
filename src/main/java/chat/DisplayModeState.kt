package chat

/** The display mode state that a display mode item is drawn for (see chips.ChipIconHolder.displayModeItem). */
interface DisplayModeState
