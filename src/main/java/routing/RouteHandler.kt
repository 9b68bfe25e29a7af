package routing

/** Handles navigation routes through the launchers of [registry]. */
class RouteHandler(val registry: launcher.LauncherRegistry)
