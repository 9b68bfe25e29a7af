package state

/** App-wide UI state handed to the voice component (none is read yet). */
class GlobalState
