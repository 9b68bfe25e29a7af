// Stands in for the tab row's color style (standard, or high contrast in the surface's content color) under a renamed name.
package styles

enum class TabStyle {
    Standard,
    HighContrast,
}
