package M0

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import composebridge.runComposable

/**
 * Content of qb.CommonUtils.ConversationContent's animated content (scope, target, composer,
 * changed): a progress line while the open conversation's page state ([conversationState], an
 * e0.j) has an answer in flight.
 */
class x_2(private val conversationState: State<*>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? {
        val inFlight = (conversationState.value as? e0.h_2)?.a == true
        runComposable(composer as Composer) {
            if (inFlight) LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        return Unit
    }
}
