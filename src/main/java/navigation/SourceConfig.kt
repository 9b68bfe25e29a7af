package navigation

/** The root stack entry opened for [source]. */
data class SourceConfig(val source: String)
