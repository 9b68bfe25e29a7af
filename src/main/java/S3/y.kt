package S3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy-list content lambdas, selected by [kind]. Kind 1: the rows of qb.CommonUtils.StatusList over
 * [state] (an o.K_2): a spinner while the first items load, a row for each listed item (a tap hands
 * the item to [onItemClick]), the footer [itemContent] (a composable in compiled form), and after a
 * failed load the buttons that retry ([onPrimary]), go on without the items ([onSecondary]) and close
 * the list ([onDismiss]).
 */
class y(
    private val state: Any?,
    private val onPrimary: Function0<*>,
    private val onSecondary: Function0<*>,
    private val onDismiss: Function0<*>,
    private val onItemClick: Function1<*, *>,
    private val itemContent: Function2<*, *, *>,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        when (kind) {
            1 -> {
                val value = state as o.K_2
                val click = onItemClick as Function1<Any?, Any?>
                val footer = itemContent as Function2<Any?, Any?, Any?>
                if (value.b && value.a.isEmpty()) {
                    list.item {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
                list.items(value.a) { item ->
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable { click.invoke(item) }.padding(vertical = 12.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                list.item { footer.invoke(currentComposer, 0) }
                if (value.c != null && !value.b) {
                    list.item {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                            TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
                            TextButton(onClick = { onSecondary.invoke() }) { Text("Skip") }
                            Button(onClick = { onPrimary.invoke() }) { Text("Retry") }
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
