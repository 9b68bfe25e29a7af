package app.backgesture

import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * The leading box of the input bar in the video prompt and image edit modes, in compiled-Compose
 * form (box scope, composer, changed): shows [count] once it is above zero, raised by [offsetY] dp.
 */
class BoxContent(
    private val count: Int,
    private val offsetY: Float,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) {
            if (count > 0) {
                Text(text = count.toString(), modifier = Modifier.offset(y = (-offsetY).dp))
            }
        }
        return Unit
    }
}
