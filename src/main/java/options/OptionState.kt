package options

/** An option's [key] and its chosen [value]. */
data class OptionState(val key: String, val value: Any?)
