package Pe

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.ui.button.ButtonSize
import composebridge.runComposable

/**
 * The surface of an action button: a clickable surface in [shape] with the animated container and
 * content colours and the optional [border], whose [content] sits inside [padding] with the size's
 * text size and the button's text decoration.
 */
class x_2(
    private val onClick: Function0<*>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val shape: Shape?,
    private val border: BorderStroke?,
    private val containerColor: State<Color>,
    private val contentColor: State<Color>,
    private val padding: PaddingValues?,
    private val sizes: ButtonSize?,
    private val decoration: TextDecoration?,
    private val content: ComposableLambda,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val fontSize = sizes?.fontSize(composer)
        runComposable(composer) {
            Surface(
                onClick = { onClick.invoke() },
                modifier = modifier,
                enabled = enabled,
                shape = shape ?: RectangleShape,
                color = containerColor.value,
                contentColor = contentColor.value,
                border = border,
            ) {
                Box(if (padding != null) Modifier.padding(padding) else Modifier, contentAlignment = Alignment.Center) {
                    var style = LocalTextStyle.current.copy(textDecoration = decoration)
                    // The size's text size is a packed sp TextUnit: its low bits are the value's float bits.
                    if (fontSize != null) style = style.copy(fontSize = Float.fromBits(fontSize.toInt()).sp)
                    ProvideTextStyle(style) { content.invoke(currentComposer, 0) }
                }
            }
        }
    }
}
