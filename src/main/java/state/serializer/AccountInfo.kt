package state.serializer

import grok.environment.GrokEnvironmentState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The account's environment, as it is now and as it changes. */
class AccountInfo(val environment: EnvironmentSource)

/** Publishes the current environment state. */
class EnvironmentSource(initial: GrokEnvironmentState = GrokEnvironmentState.DEFAULT) {
    private val state = MutableStateFlow(initial)

    val flow: StateFlow<GrokEnvironmentState> get() = state

    fun update(value: GrokEnvironmentState) {
        state.value = value
    }
}
