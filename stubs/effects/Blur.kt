// Stands in for Compose UI's Modifier.blur as a static helper under a renamed name.
package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/** Blurs [modifier]'s content by [radiusDp]; a null edge treatment keeps the bounds (rectangle). */
fun blur(modifier: Modifier, radiusDp: Int, edgeTreatment: BlurredEdgeTreatment?): Modifier =
    modifier.blur(radiusDp.dp, edgeTreatment ?: BlurredEdgeTreatment.Rectangle)
