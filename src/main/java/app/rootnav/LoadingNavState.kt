package app.rootnav

/** The root navigation's loading state (serial name ai.x.grok.main.RootNavState.Loading). */
object LoadingNavState
