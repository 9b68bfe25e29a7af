package richtext

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Draws [content] with [style] as the text style of every text inside it. */
@Composable
fun StyledContent(style: TextStyle, content: @Composable () -> Unit) {
    ProvideTextStyle(value = style, content = content)
}
