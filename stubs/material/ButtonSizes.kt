// Stands in for material3's ButtonDefaults.MinWidth and MinHeight (in dp) under renamed names.
package material

import androidx.compose.material3.ButtonDefaults

object ButtonSizes {
    @JvmField val minWidth: Float = ButtonDefaults.MinWidth.value
    @JvmField val minHeight: Float = ButtonDefaults.MinHeight.value
}
