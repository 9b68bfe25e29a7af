package sharing

/** The shared links screen's actions that its body calls. */
interface SharedLinksComponent {
    /** Loads the next page of links. */
    fun loadMore()

    /** Opens the link with this id. */
    fun onItemClicked(id: String)

    /** Revokes the link with this id. */
    fun deleteShareLinkClicked(id: String)
}

/** A shared link: its [id], the [title] of the conversation it shares and its address, [url]. */
data class SharedLink(val id: String, val title: String, val url: String)

/** What the shared links screen shows. */
sealed interface SharedLinksContent

/** No links could be loaded. */
data object SharedLinksEmpty : SharedLinksContent

/** The first page is loading. */
data object SharedLinksLoading : SharedLinksContent

/** The loaded [links]; [loadingMore] while the next page loads. */
data class SharedLinksLoaded(val links: List<SharedLink>, val loadingMore: Boolean) : SharedLinksContent

/** The shared links screen's state. */
data class SharedLinksScreen(val content: SharedLinksContent)

/** A shared row's trailing state: [pending] while its action runs. */
data class SharedRowState(val pending: Boolean)

/** A shared row's retry button: hands [state] to [onClick]. */
class SharedRowLambda(
    private val onClick: Function1<Any?, Any?>,
    private val state: SharedRowState,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        onClick(state)
        return Unit
    }
}
