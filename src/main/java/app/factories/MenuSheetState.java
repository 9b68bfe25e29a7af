/*
 * Serializable marker type for menu sheet states; its Companion is ActionRequirementUiState's
 * singleton.
 */
package app.factories;

import annotations.SerializableModel;

@SerializableModel
public interface MenuSheetState {
    public static final ActionRequirementUiState Companion = ActionRequirementUiState.INSTANCE;
}
