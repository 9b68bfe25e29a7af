package K1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.conversation.GrokConversationComponent
import app.highlights.HighlightsListState
import composebridge.runComposable

/**
 * Content of the home scaffold's highlights overlay (visibility scope, composer, changed), selected
 * by [kind]: 1 fills the screen over the conversation and shows the story in view of [child] (its
 * title) once the highlights list has loaded. [conversation] and [homeState] are the scaffold's.
 */
class d_2(
    private val child: s0.h_2?,
    @Suppress("unused") private val conversation: GrokConversationComponent?,
    @Suppress("unused") private val homeState: df.q,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind) {
            1 -> {
                val receiver = child
                runComposable(c) {
                    if (receiver != null) {
                        val state by receiver.state.collectAsState()
                        val story = ((state as? Wd.g_2)?.a as? HighlightsListState)?.b()
                        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
                            Text(
                                story?.title.orEmpty(),
                                Modifier.align(Alignment.BottomStart).padding(24.dp),
                                style = MaterialTheme.typography.titleLarge,
                            )
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
