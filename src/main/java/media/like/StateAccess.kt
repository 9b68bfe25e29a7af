package media.like

import kotlinx.coroutines.flow.StateFlow

/** The state holder itself, under the name the like lambdas read it by (`flow.state.value`). */
internal val <T> StateFlow<T>.state: StateFlow<T>
    get() = this
