package navigation

/** The root stack entry opened by a redirect from [source]. */
data class RedirectConfig(val source: RedirectSource)
