package home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.pages.ChildPages
import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigation
import com.arkivanov.decompose.router.pages.childPages
import com.arkivanov.decompose.router.pages.select
import com.arkivanov.decompose.router.pages.selectFirst
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import app.conversation.GrokConversationComponent
import app.highlights.StoryReceiver
import app.highlights.StoryStateHolder
import theme.AppScope

/**
 * The home screen: a pager of the conversation and the imagine pages, a sheet slot and an overlay
 * slot, both empty until a page opens one. [pageFactory] builds a page's child for its configuration.
 */
class DefaultHomeComponent(
    componentContext: ComponentContext,
    private val pageFactory: (Page, ComponentContext) -> HomeComponent.Child = { _, _ -> EmptyPage },
) : HomeComponent, M0.j, ComponentContext by componentContext {

    private val pages = PagesNavigation<Page>()
    private val sheets = SlotNavigation<Sheet>()
    private val overlays = SlotNavigation<Sheet>()
    private val highlights = SlotNavigation<Highlights>()

    override val stack: Value<ChildPages<*, HomeComponent.Child>> = childPages(
        source = pages,
        serializer = Page.serializer(),
        initialPages = { Pages(items = listOf(Page.Conversation, Page.Imagine), selectedIndex = 0) },
        key = "HomePages",
        childFactory = pageFactory,
    )

    override val uiState: StateFlow<HomeComponent.UiState> = MutableStateFlow(HomeComponent.UiState(animateTransitions = true))

    override val sheetSlot: Value<ChildSlot<*, U1.v_2>> =
        childSlot(source = sheets, serializer = null, key = "HomeSheet") { _: Sheet, _ -> error("no sheet") }

    override val overlay: E0.d0_2 = object : E0.d0_2 {
        override val H0: Value<ChildSlot<*, E0.j>> =
            childSlot(source = overlays, serializer = null, key = "HomeOverlay") { _: Sheet, _ -> error("no overlay") }
    }

    override fun onChildSelected(index: Int) {
        pages.select(index)
    }

    /** The pages, as the home stack of qb.CommonUtils reads them. */
    override val Q0: Value<*> get() = stack

    /** The ui state (an M0.PagerContentLambda), as the home stack reads it. */
    override val S0: StateFlow<*> get() = uiState

    /** The highlights shown over the conversation: a story receiver while open; nothing opens it yet. */
    override val P0: Value<ChildSlot<*, StoryReceiver>> =
        childSlot(source = highlights, serializer = null, key = "HomeHighlights") { _: Highlights, _ -> StoryStateHolder() }

    /** The conversation page's component, once the pager has built it. */
    override fun m(): GrokConversationComponent? =
        stack.value.items.firstNotNullOfOrNull { it.instance as? GrokConversationComponent }

    override fun onPageSelected(index: Int) = onChildSelected(index)

    /** Back goes to the first page. */
    override fun onBack() {
        pages.selectFirst()
    }

    @Serializable
    sealed interface Page {
        @Serializable
        data object Conversation : Page

        @Serializable
        data object Imagine : Page
    }

    /** What the sheet and overlay slots hold: nothing opens either yet. */
    sealed interface Sheet

    /** What the highlights slot holds: the story list. */
    data object Highlights

    /** A page whose screen is not joined to the home graph yet: it fills its space and draws nothing. */
    object EmptyPage : HomeComponent.Child {
        @Composable
        override fun Content(scope: AppScope) = Box(Modifier.fillMaxSize())
    }
}
