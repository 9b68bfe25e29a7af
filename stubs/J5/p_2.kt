// Stands in for the renamed Compose text TextGeometricTransform companion (its no-transform value).
package J5

import androidx.compose.ui.text.style.TextGeometricTransform

object p_2 {
    /** TextGeometricTransform.None: scale 1, no skew. */
    @JvmField val c: TextGeometricTransform = TextGeometricTransform()
}
