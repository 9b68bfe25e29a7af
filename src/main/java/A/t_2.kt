/*
 * Each call casts the captured dialog and callbacks, checks the flag word for a skip, and
 * otherwise lays out one padded column inside runComposable whose children follow the model's
 * fields a, b, c and d in that order.
 */
package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/**
 * Sheet content lambdas over a dialog, selected by [kind]. Kind 13: the body of
 * qb.CommonUtils.ExpandedDialogContent for the dialog [dialog] (an o.w_2): its title and message,
 * a row for each of its actions (a tap hands the action to [onAction]) and its confirm button
 * ([onConfirm]).
 */
class t_2(
    private val dialog: Any?,
    private val onAction: Function1<*, *>,
    private val onConfirm: Function0<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // The mask test passes only with bit 0x10 set and bit 0x01 clear: flags 0x12 may skip,
        // while 0x11 always composes.
        if (((changed as Int) and 0x11) == 0x10 && c.skipping) {
            c.skipToGroupEnd()
            return Unit
        }
        // The skip test runs before this switch, so on a skipped pass an unknown kind returns
        // without throwing.
        when (kind) {
            13 -> {
                val model = dialog as o.w_2
                val action = onAction as Function1<Any?, Any?>
                runComposable(c) {
                    Column(
                        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(model.a, style = MaterialTheme.typography.titleLarge)
                        if (model.b != null) {
                            Text(model.b, style = MaterialTheme.typography.bodyMedium)
                        }
                        // One full-width text button per element of c, labelled by toString(); an
                        // empty list gives no rows, and a click passes that element itself to
                        // onAction.
                        for (item in model.c) {
                            TextButton(onClick = { action.invoke(item) }, modifier = Modifier.fillMaxWidth()) {
                                Text(item.toString())
                            }
                        }
                        // With d null no button is drawn, so onConfirm is never called from here.
                        if (model.d != null) {
                            Button(onClick = { onConfirm.invoke() }, modifier = Modifier.fillMaxWidth()) {
                                Text(model.d)
                            }
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
