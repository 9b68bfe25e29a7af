package M0

import app.conversation.GrokConversationComponent
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.StateFlow

/** The home screen with its conversation, as the home scaffold, stack and top bar of qb.CommonUtils see it. */
interface j {
    /** The home stack (a B9.a), read with subscribeAsState. */
    val Q0: Value<*>

    /** The pager state, collected as state. */
    val S0: StateFlow<*>

    /** The attachment slot (a C9.a), read with subscribeAsState. */
    val P0: Value<*>

    /** The open conversation, if any. */
    fun m(): GrokConversationComponent?

    /** The pager settled on the page at [index] (or a caller moves it there): it becomes the selected one. */
    fun onPageSelected(index: Int)
}
