package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * The row content that the picker lists of app.dispatch6.CaseDispatchFunction (kind 0) build under [ComposeLambda]'s
 * name while app/ui/ComposeLambda.kt is out: kind 4, one selectable number per row over the numbers in
 * `captured[0]` and the selected number's state in `captured[1]`. Once that class is in, its constructor takes these
 * calls (a candidate without a vararg wins over this one) and this function is no longer called.
 */
fun ComposeLambda(kind: Int, vararg captured: Any?): Any = when (kind) {
    4 -> NumberRow(captured[0] as List<*>, captured[1] as MutableIntState)
    else -> throw IllegalArgumentException("ComposeLambda kind $kind is not built under this name")
}

/** One row per number of [numbers]: its text, bold when [selection] holds it; a tap selects it. */
private class NumberRow(private val numbers: List<*>, private val selection: MutableIntState) :
    (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val number = (numbers[(index as Number).toInt()] as Number).toInt()
        runComposable(composer as Composer) {
            Text(
                text = number.toString(),
                modifier = Modifier.fillMaxWidth().clickable { selection.intValue = number }.padding(vertical = 12.dp),
                fontWeight = if (number == selection.intValue) FontWeight.SemiBold else null,
            )
        }
    }
}
