// Detail page rows over two values (ContentLambda2 kind 3).
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * A detail page row over two values (scope, composer, changed): [kind] 26 the title ([first]) with
 * its tags ([second]) under it; 27 the screen's items ([second]), one line each; [first] is the
 * page's details, drawn by the rows around it.
 */
class PairItem(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            26 -> runComposable(composer as Composer) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(first as String, style = MaterialTheme.typography.titleMedium)
                    Row {
                        for (tag in second as List<*>) {
                            Text(tag.toString(), Modifier.padding(end = 8.dp), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
            27 -> runComposable(composer as Composer) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    for (item in second as List<*>) {
                        Text(item.toString())
                    }
                }
            }
            else -> throw IllegalArgumentException("PairItem kind $kind")
        }
        return Unit
    }
}
