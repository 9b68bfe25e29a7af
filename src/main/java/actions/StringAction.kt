// A semantics block that names a node by a label: kind 25 gives it as the pane title (a dialog's window), the other kinds as its content description.
package actions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle

class StringAction(private val label: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (kind == 25) {
            receiver.paneTitle = label
        } else {
            receiver.contentDescription = label
        }
    }
}
