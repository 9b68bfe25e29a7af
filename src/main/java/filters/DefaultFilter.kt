package filters

/** The imagine feed's filter when none is chosen. */
data object DefaultFilter
