package Ki

import X.i1_2
import Xe.n_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import composebridge.runComposable

object h_2 {
    /**
     * Remembers [value] with the value it replaced, in compiled form: the state holds n_2(current,
     * previous). On the first composition the previous value is the current one.
     */
    @JvmStatic
    fun y0(value: Any?, composer: Composer, changed: Int): State<n_2> {
        var result: State<n_2>? = null
        runComposable(composer) {
            val last = remember { arrayOf(value) }
            val pair = remember(value) {
                val previous = last[0]
                last[0] = value
                n_2(value, previous)
            }
            result = rememberUpdatedState(pair)
        }
        return result!!
    }

    /** The conversation with the contact ids and names found for both of its sides. */
    @JvmStatic
    fun F0(
        conversation: i1_2,
        ownerContactId: String?,
        participantContactId: String?,
        ownerName: String?,
        participantName: String?,
    ): t.C0_2 = t.C0_2(conversation, ownerContactId, participantContactId, ownerName, participantName)

    /** The history list key of the conversation with [id]: the list's rows are keyed by it. */
    @JvmStatic
    fun k0(id: String): ids.ItemKey = ids.ItemKey(id)
}
