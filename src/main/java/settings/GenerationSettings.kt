// The imagine screen's generation settings: the option currently chosen.
package settings

/** The generation settings of the imagine screen; [current] is the option chosen now, or null. */
data class GenerationSettings(val current: Any? = null)
