package intents

/** Routes intents to the launchers of [registry]. */
class IntentRouter(val registry: launcher.LauncherRegistry)
