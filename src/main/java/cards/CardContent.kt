// The result cards of a detail page's list (ContentLambda2 kind 3).
package cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * A lazy list card of [entries] (scope, index, composer, changed); [kind] 6 shows the entry at the
 * index, and a tap hands that entry to [onItemClick].
 */
class CardContent(
    private val entries: List<*>,
    private val kind: Int,
    private val onItemClick: Function1<Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            6 -> {
                val entry = entries[index as Int]
                runComposable(composer as Composer) {
                    Card(onClick = { onItemClick(entry) }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                        Text(entry.toString(), Modifier.padding(16.dp))
                    }
                }
            }
            else -> throw IllegalArgumentException("CardContent kind $kind")
        }
        return Unit
    }
}
