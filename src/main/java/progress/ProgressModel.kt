package progress

/**
 * A progress panel's offset and whether it is expanded; saved as (offset, expanded).
 */
class ProgressModel(@JvmField val offset: FloatValue, @JvmField val expanded: Boolean)
