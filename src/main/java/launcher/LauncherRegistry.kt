package launcher

/** Registers the app's launchers, building their intents with [intentFactory]. */
class LauncherRegistry(val intentFactory: intents.IntentFactory)
