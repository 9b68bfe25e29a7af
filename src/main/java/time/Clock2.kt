package time

/** The wall clock that the screens read. */
class Clock2
