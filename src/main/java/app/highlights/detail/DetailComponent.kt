package app.highlights.detail

import kotlinx.coroutines.flow.StateFlow
import state.DetailResult

/** The highlights story detail screen: its state and the user's actions on it. */
internal interface DetailComponent {
    val state: StateFlow<DetailResult>

    fun onShare()

    fun onFollowupClicked(query: String)

    fun onClose()
}
