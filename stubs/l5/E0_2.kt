// Stands in for the renamed Compose UI Placeable.PlacementScope type.
package l5

import androidx.compose.ui.layout.Placeable

typealias E0_2 = Placeable.PlacementScope
