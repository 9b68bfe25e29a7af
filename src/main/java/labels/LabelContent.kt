package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composebridge.runComposable

/** Content lambda that shows [text] (with or without a layout scope). */
class LabelContent(val text: String, val kind: Int) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runComposable(composer) { Text(text) }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
