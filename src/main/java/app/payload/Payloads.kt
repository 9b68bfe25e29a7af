package app.payload

/** The lightbox's names for the content states: loaded (built with its container) and loading with nothing yet. */
typealias MediaPayload = Wd.c_2
typealias NoPayload = Wd.b_2
