package debug

import history.TripleParams

/** Builds the debug settings from the dependencies the screen graph hands it. */
class DebugSettingsComponentFactory(val params: TripleParams)
