// Stands in for the renamed Compose graphics Shadow companion (its None value).
package U4

import androidx.compose.ui.graphics.Shadow

object Y {
    @JvmField val d: Shadow = Shadow.None
}
