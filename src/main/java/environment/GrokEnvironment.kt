package environment

import grok.environment.GrokEnvironmentState
import kotlinx.coroutines.flow.MutableStateFlow

/** The server environment the app talks to; the settings screen can change it. */
class GrokEnvironment(val stateHolder: StateHolder = StateHolder()) {
    /** Holds the current environment state. */
    class StateHolder(initial: GrokEnvironmentState = GrokEnvironmentState.DEFAULT) {
        val state: MutableStateFlow<GrokEnvironmentState> = MutableStateFlow(initial)
    }
}
