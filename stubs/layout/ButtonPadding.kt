// Stands in for Compose foundation's PaddingValues of four sides (start, top, end, bottom in dp) under a renamed name.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class ButtonPadding(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
