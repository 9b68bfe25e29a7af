package components

/** Keeps components alive across the pages of the home screen. */
interface ComponentCache
