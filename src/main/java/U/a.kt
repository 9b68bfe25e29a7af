package U

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed sizes of the list rows, under the name the screens use. */
object a {
    /** The size of the small icon beside a row's text. */
    val a: Dp = 16.dp
}
