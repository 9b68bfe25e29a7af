/*
 * Chooses one of seven renderings by the integer kind, casting the untyped host, scope and
 * receiver to whatever that kind expects. Kind 0 themes a feedback action for a page child, 1
 * renders root content inside a shared transition, 2 an item list, 3 a tooltip, 4 a voice panel,
 * and 5 a menu by its load state. Any other value draws a stack child with its animation. Callers
 * must pair each kind with matching argument types, because a mismatch throws ClassCastException
 * during composition.
 */
package app.ui.nav

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.callbacks.MenuActionCallback
import app.common.ItemToggledCallback
import app.compose.util.AppTheme
import app.compose.util.RootContent
import app.conversation.MutableStateHolder
import app.brivevel.FeedState
import app.events.ItemSelectedCallback
import app.hint.TooltipBody
import app.list.ItemListController
import app.list.ItemListState
import app.list.ui.ItemList
import app.menu.MenuFailed
import app.menu.MenuLoaded
import app.menu.MenuLoading
import app.menu.MenuState
import app.menu.ui.MenuError
import app.menu.ui.MenuItems
import app.menu.ui.MenuLoadingIndicator
import app.root.ConversationId
import app.stack.ChildContent
import app.stack.CommonUtils
import app.stack.StackAnimationItem
import app.stack.StackAnimationScope
import app.support.LocalThemeKey
import app.support.ThemeKey
import app.support.fallbackThemeKey
import app.tooltip.TooltipSurface
import app.transition.SharedScopeHolder
import app.voice.VoicePanel

/**
 * Composable content shared by several screens; [kind] selects which
 * content is rendered and how [host] and [scope] are interpreted.
 */
class NavRouteContent(
    val kind: Int,
    val host: Any?,
    val scope: Any?,
) {
    /**
     * Fixes kind to 1, storing the conversation id as host and the banners as scope, which are
     * exactly the types branch 1 casts them back to.
     */
    constructor(
        conversation: ConversationId,
        banners: CommonUtils,
    ) : this(1, conversation, banners)

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
    @Composable
    operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects the receiver to be a Pair of a page child and an expanded flag.
                // ImageUploadConfig or ItemDrawHelpers children, or any expanded child, get
                // LIGHTS_OUT. Otherwise the local theme key is used, with fallbackThemeKey() when
                // that local is null. For example, a FocusLambda with the flag false takes the
                // local key.
                val pair = receiver as Pair<*, *>
                val item = pair.first as PageChild
                val isExpanded = pair.second as Boolean
                val key =
                    if (item is ImageUploadConfig || item is ItemDrawHelpers || isExpanded) {
                        ThemeKey.LIGHTS_OUT
                    } else {
                        LocalThemeKey.current ?: fallbackThemeKey()
                    }
                val owner = host as ResultCallback
                val feedState = scope as FeedState
                AppTheme(key) {
                    FeedbackAction(owner, feedState, isExpanded)()
                }
            }
            1 -> {
                val sharedTransitionScope = receiver as SharedTransitionScope
                val modifier = Modifier.fillMaxSize()
                val holder = SharedScopeHolder(sharedTransitionScope)
                val banners = scope as CommonUtils
                RootContent(host as ConversationId, modifier, banners, holder)
            }
            2 -> {
                // The State's value is read during composition, so this branch recomposes whenever
                // the list state changes.
                val items = ((scope as State<*>).value as ItemListState).items
                val controller = host as ItemListController
                // Keying remember on the controller keeps the same method reference across
                // recompositions, so ItemList gets a stable onRemove until the controller itself
                // changes.
                val onRemove = remember(controller) { controller::removeElement }
                ItemList(
                    modifier = Modifier.fillMaxSize(),
                    items = items,
                    onRemove = onRemove,
                )
            }
            3 -> {
                val tooltipScope = receiver as TooltipScope
                @Suppress("UNCHECKED_CAST")
                val onClick = host as () -> Unit
                val text = scope as String
                TooltipSurface.Content {
                    TooltipBody(tooltipScope, onClick, text, 3)()
                }
            }
            4 -> {
                val voiceState = (host as MutableStateHolder).currentState()
                VoicePanel(
                    voiceState,
                    scope as FeedState,
                    Modifier.windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.ime)),
                    null,
                )
            }
            5 -> {
                val menuState = host as MenuState
                val onEvent = scope as Function1<*, *>
                when (menuState) {
                    is MenuLoaded -> {
                        // Each callback is remembered against onEvent, so it keeps the same
                        // instance until onEvent changes. They differ only in the integer passed
                        // with it: 1, 12, 13, and 14 for retry.
                        val onSelect = remember(onEvent) { ItemSelectedCallback(onEvent, 1) }
                        val onToggle = remember(onEvent) { ItemToggledCallback(onEvent, 12) }
                        val onAction = remember(onEvent) { MenuActionCallback(onEvent, 13) }
                        MenuItems(menuState, onSelect, onToggle, onAction, null)
                    }
                    is MenuFailed -> {
                        val onRetry = remember(onEvent) { MenuActionCallback(onEvent, 14) }
                        MenuError(null, onRetry)
                    }
                    is MenuLoading -> {
                        MenuLoadingIndicator(null, null)
                    }
                }
            }
            else -> {
                val animationScope = receiver as StackAnimationScope
                val item = host as StackAnimationItem
                val animator = item.animator
                // When the item has no animator, or animate returns null, the plain Modifier is
                // used and the child renders without animation.
                val modifier = animator?.animate(animationScope, item.direction) ?: Modifier
                Box(modifier = modifier) {
                    (scope as ChildContent)(animationScope, item.child)
                }
            }
        }
    }
}
