package app.dispatch3

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import results.ApiSuccess
import sharedlinks.SharedLinksController
import sharing.SharedLinksEmpty
import sharing.SharedLinksLoaded
import sharing.SharedLinksLoading
import sharing.SharedLinksScreen
import kotlin.coroutines.CoroutineContext

/**
 * The shared links screen: [callback] takes going back (no argument) and its events (one). It lists the user's
 * links from [controller] page by page, from its start; a tap opens a link (the page opens what [openedLinks]
 * sends), and a link's delete button revokes it.
 */
class SharedLinksComponent(
    componentContext: ComponentContext,
    val callback: Function<*>,
    val controller: SharedLinksController,
    val context: CoroutineContext,
) : sharing.SharedLinksComponent, ComponentContext by componentContext {
    private val scope = coroutineScope(context)
    private var cursor: String? = null
    private var loading = false
    private val opened = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** What the screen shows: loading, the links, or the error state when the first page could not be loaded. */
    val screen = MutableStateFlow(SharedLinksScreen(SharedLinksLoading))

    /** The addresses of the links tapped, for the page to open. */
    val openedLinks: SharedFlow<String> get() = opened

    init {
        load()
    }

    override fun loadMore() {
        if ((screen.value.content as? SharedLinksLoaded)?.loadingMore == true) load()
    }

    override fun onItemClicked(id: String) {
        (screen.value.content as? SharedLinksLoaded)?.links?.firstOrNull { it.id == id }?.let { opened.tryEmit(it.url) }
    }

    override fun deleteShareLinkClicked(id: String) {
        scope.launch {
            if (controller.revoke(id) is ApiSuccess) {
                screen.update { s ->
                    val content = s.content as? SharedLinksLoaded ?: return@update s
                    s.copy(content = content.copy(links = content.links.filter { it.id != id }))
                }
            }
        }
    }

    /** Loads the page at [cursor] (the first while nothing is loaded) and adds its links; one load at a time. */
    private fun load() {
        if (loading) return
        loading = true
        scope.launch {
            val result = controller.list(cursor)
            val loaded = screen.value.content as? SharedLinksLoaded
            screen.value = when {
                result is ApiSuccess -> {
                    cursor = result.value.cursor
                    SharedLinksScreen(SharedLinksLoaded(loaded?.links.orEmpty() + result.value.links, cursor != null))
                }
                // A later page that fails keeps the links loaded so far.
                loaded != null -> SharedLinksScreen(loaded.copy(loadingMore = false))
                else -> SharedLinksScreen(SharedLinksEmpty)
            }
            loading = false
        }
    }
}
