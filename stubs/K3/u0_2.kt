// Stands in for a merged semantics-block lambda under a renamed name: it sets the node's content description.
package K3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class u0_2(private val description: String?, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (description != null) receiver.contentDescription = description
    }
}
