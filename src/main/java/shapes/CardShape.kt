package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The rounded shape of the image feed's cards and their placeholders. */
val CardShape = RoundedCornerShape(12.dp)
