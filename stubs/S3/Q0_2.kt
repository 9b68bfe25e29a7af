// Stands in for the renamed PaddingValues(start, top, end, bottom) implementation.
package S3

import androidx.compose.foundation.layout.PaddingValues
import composeui.dpOf

fun Q0_2(start: Any, top: Any, end: Any, bottom: Any): PaddingValues =
    PaddingValues(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
