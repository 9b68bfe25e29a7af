/*
 * @e_2 UI state that exposes a pending AgeVerificationContract, with Companion bound to
 * ActionRequirementUiStateCompanion.
 */
package app.grok.media;

import Dh.e_2;

@e_2
public interface ActionRequirementUiState {

    ActionRequirementUiStateCompanion Companion = ActionRequirementUiStateCompanion.INSTANCE_HOLDER;

    AgeVerificationContract getPendingAction();
}
