/*
 * Companion singleton of MenuSheetState.
 */
package app.factories;

/**
 * Holds no state; the private constructor makes INSTANCE the only object of this class.
 */
public final class ActionRequirementUiState {
    public static final ActionRequirementUiState INSTANCE = new ActionRequirementUiState();

    private ActionRequirementUiState() {
    }
}
