package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * [text] in [style] made bold, at most [maxLines] lines and ellipsized after them. [fontSize] and
 * [letterSpacing] are whole sp, 0 keeping the style's own; [underline] underlines it.
 */
@Composable
fun EmphasisText(
    text: String,
    color: Color,
    style: TextStyle,
    maxLines: Int,
    modifier: Modifier?,
    fontSize: Long,
    underline: Boolean,
    letterSpacing: Long,
) {
    var emphasised = style.copy(fontWeight = FontWeight.Bold)
    if (fontSize != 0L) emphasised = emphasised.copy(fontSize = fontSize.toInt().sp)
    if (letterSpacing != 0L) emphasised = emphasised.copy(letterSpacing = letterSpacing.toInt().sp)
    if (underline) emphasised = emphasised.copy(textDecoration = TextDecoration.Underline)
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = color,
        style = emphasised,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
