/*
 * How the collapsing header works out its expanded height: from the dynamic item alone, or from
 * the dynamic item stacked with the static item.
 */
package ui.collapsingheader

enum class ActionRequirementUiState {
    DynamicOnly,
    DynamicAndStatic
}
