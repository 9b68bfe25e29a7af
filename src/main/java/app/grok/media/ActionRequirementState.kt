/*
 * Serializable holder of an optional ActionRequirementUiState, whose toString labels it simply
 * State.
 */
package app.grok.media

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ActionRequirementState(
    val uiState: ActionRequirementUiState? = null,
    @Transient val data: ActionRequirementData? = null,
) {
    override fun toString(): String = "State(uiState=$uiState)"
}
