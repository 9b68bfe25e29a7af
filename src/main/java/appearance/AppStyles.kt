/*
 * Supplies fixed text styles; cardStyle ignores its composer and builds a new 12 sp medium-weight
 * style on each call.
 */
package appearance

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppStyles {
    /** Text style of small card labels. */
    @JvmStatic
    fun cardStyle(composer: Composer?): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)
}
