package state.serializer

import grok.environment.GrokEnvironmentState
import kotlinx.coroutines.flow.StateFlow

/** The app-wide parts that the voice config loader reads: the environment store. */
class AppComponents(source: EnvironmentSource) {
    val environmentStore: EnvironmentStore = EnvironmentStore(source.flow)
}

/** The environment (mode and endpoints) in force, as it changes. */
class EnvironmentStore(val state: StateFlow<GrokEnvironmentState>)
