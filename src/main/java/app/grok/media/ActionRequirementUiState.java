/*
 * @e_2 UI state that exposes a pending AgeVerificationContract, with Companion bound to
 * ActionRequirementUiStateCompanion.
 */
package app.grok.media;

import kotlinx.serialization.Serializable;

@Serializable
public interface ActionRequirementUiState {

    ActionRequirementUiStateCompanion Companion = ActionRequirementUiStateCompanion.INSTANCE_HOLDER;

    AgeVerificationContract getPendingAction();
}
