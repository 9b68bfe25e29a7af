package navigation

/** The root stack entry opened by a redirect from [source]: the login's arguments (`LoginArgs`). */
data class RedirectConfig(val source: RedirectSource)
