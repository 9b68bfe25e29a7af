// A tab's label in compiled-Compose form (text, composer, changed): the text on one line; and the tab selection that sets the selected index.
package tabs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import composebridge.runComposable

class TabLabel : (Any?, Any?, Any?) -> Any? {
    override fun invoke(text: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) { Text(text.toString(), Modifier.padding(vertical = 12.dp), maxLines = 1) }
        return Unit
    }

    companion object {
        @JvmField val shared = TabLabel()
    }
}

/** Selects the tapped tab: (index, label) sets [tabState] to the index. [kind] is kept for the callers that build it. */
class TabSelect(private val tabState: IntState, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, label: Any?): Any? {
        (tabState as MutableIntState).intValue = (index as Number).toInt()
        return Unit
    }
}
