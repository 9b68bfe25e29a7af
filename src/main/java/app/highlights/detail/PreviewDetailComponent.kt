/*
 * Gives the detail screen a component with fixed sample state, so the UI can be shown without a
 * repository, network or navigation.
 */
package app.highlights.detail

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.DetailResult

/** Component backed by fixed sample data; it performs no loading. */
internal class PreviewDetailComponent : DetailComponent {

    /**
     * isLoadingPosts is false and all three sample posts are included, so the posts list shows at
     * once.
     */
    private val _state = MutableStateFlow(
        DetailResult(
            DetailState(
                story = PreviewData.story,
                sourcePosts = persistentListOf(
                    PreviewData.firstPost,
                    PreviewData.secondPost,
                    PreviewData.thirdPost,
                ),
                isLoadingPosts = false,
            ),
        ),
    )
    override val state: StateFlow<DetailResult> = _state

    /**
     * Every action is a no-op, so taps in the preview change nothing.
     */
    override fun onFollowupClicked(query: String) {}

    override fun onShare() {}

    override fun onClose() {}
}
