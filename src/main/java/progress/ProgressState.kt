package progress

/**
 * A progress sheet's offset and whether it is expanded; saved as (offset, expanded).
 */
class ProgressState(@JvmField val offset: FloatValue, @JvmField val expanded: Boolean)
