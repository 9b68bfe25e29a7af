// Stands in for the renamed fixed WindowInsets(left, top, right, bottom) in pixels.
package S3

import androidx.compose.foundation.layout.WindowInsets

fun U_2(left: Int, top: Int, right: Int, bottom: Int): WindowInsets = WindowInsets(left, top, right, bottom)
