package M0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import qb.CommonUtils

/**
 * Content of the home top bar's crossfade (target, composer, changed), selected by [kind]: 0 draws
 * the conversation's top bar for the target (the selected page's key, whether voice mode runs);
 * while voice mode runs the bar is left out, voice mode draws its own.
 */
class v_2(private val kind: Int, private val component: j, private val homeState: df.q) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(target: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind) {
            0 -> {
                val voiceActive = (target as Pair<*, *>).second == true
                c.startReplaceGroup(-1)
                if (!voiceActive) {
                    CommonUtils.ConversationTopBar(component, homeState, false, Modifier, c, 0)
                }
                c.endReplaceGroup()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
