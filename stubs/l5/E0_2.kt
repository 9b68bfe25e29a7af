// Stands in for the renamed Compose UI Placeable.PlacementScope (type and its place calls).
package l5

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

typealias E0_2 = Placeable.PlacementScope
