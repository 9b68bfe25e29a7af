/*
 * Packs five unrelated bodies into one (Any) -> Any function object. Each public constructor
 * stores a kind number, three untyped slots and one Boolean, and invoke switches on the kind and
 * casts the slots and its argument back. Kinds 0 and 4 fill a lazy list, 1 applies paint layers, 2
 * builds a ProgressModel and 3 draws a path over content.
 */
package app.factories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import app.highlights.ChatContentModel
import app.highlights.ChatRow
import app.highlights.FooterContent
import app.highlights.HeaderContent
import app.highlights.HighlightsListState
import app.search.ui.DescriptionContent
import ui.store.ColorValue
import ui.store.ItemScope
import ui.store.PaintLayer
import ui.store.ProgressModel

/**
 * The slots are typed Any?, so what each slot holds depends on kind. A constructor and its branch
 * in invoke must agree on the order, or the casts fail at runtime.
 */
class ContentBuilderLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
    private val third: Any?,
) : (Any) -> Any {

    constructor(
        data: RecentlyDeletedData,
        showSpinner: Boolean,
        onEntryAction: (RecentlyDeletedEntry) -> Unit,
        onLoadMore: () -> Unit
    ) : this(0, data, showSpinner, onEntryAction, onLoadMore)

    /**
     * Kind 4 has no branch of its own and is handled by else. onChatClick goes to second and state
     * to third.
     */
    constructor(
        chats: List<ChatContentModel>,
        state: HighlightsListState,
        flag: Boolean,
        onChatClick: (ChatContentModel) -> Unit
    ) : this(4, chats, flag, onChatClick, state)

    /**
     * Arguments are stored out of order: path goes to first, brush to second and shouldDraw to
     * third.
     */
    constructor(
        shouldDraw: () -> Boolean,
        mirrored: Boolean,
        path: Path,
        brush: Brush
    ) : this(3, path, mirrored, brush, shouldDraw)

    constructor(
        isVisible: MutableState<*>,
        greenLayers: ArrayList<*>,
        redLayers: List<*>,
        flag: Boolean
    ) : this(1, isVisible, flag, greenLayers, redLayers)

    constructor(
        flag: Boolean,
        gradient: ColorValue,
        backgroundColor: ColorValue,
        prevProgress: ColorValue
    ) : this(2, gradient, flag, backgroundColor, prevProgress)

    /**
     * p1 must be the type its kind expects (LazyListScope, ItemScope, a Pair or ContentDrawScope),
     * or the cast throws ClassCastException. Only kind 2 returns a value other than Unit.
     */
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val data = first as RecentlyDeletedData

                // Lazy list keys must be unique across the whole list, so no entry's feedEntry may
                // equal the fixed keys.
                scope.item(key = "description") {
                    DescriptionContent(data)
                }

                val onEntryAction = second as (RecentlyDeletedEntry) -> Unit
                scope.items(
                    data.items,
                    key = { entry -> entry.entry.feedEntry }
                ) { entry ->
                    RecentlyDeletedItem(entry, onEntryAction)
                }

                // The spinner row gets the onLoadMore callback and is appended only while flag is
                // true.
                if (flag) {
                    val buildFooter = third as (() -> Unit)
                    scope.item(key = "loading-spinner") {
                        LoadingSpinner(data, buildFooter)
                    }
                }
                Unit
            }

            1 -> {
                val drawScope = p1 as ItemScope
                val greenLayers = second as ArrayList<*>
                val redLayers = third as List<*>
                val isVisible = first as MutableState<*>
                // isUpdating stays true while every green layer and then every red layer is
                // applied, so red layers go last. Every layer receives the same flag.
                drawScope.isUpdating = true

                for (i in 0 until greenLayers.size) {
                    (greenLayers[i] as PaintLayer).applyTo(drawScope, flag)
                }

                for (i in 0 until redLayers.size) {
                    (redLayers[i] as PaintLayer).applyTo(drawScope, flag)
                }

                drawScope.isUpdating = false

                // The value is read but not used
                isVisible.value

                Unit
            }

            2 -> {
                // For example, Pair(100, true) gives maxProgress 100.0f with showProgress true.
                val (maxProgress, showProgress) = p1 as Pair<Number, Boolean>

                ProgressModel(
                    pathStyle = flag,
                    gradient = first as ColorValue,
                    backgroundColor = second as ColorValue,
                    prevProgress = third as ColorValue,
                    maxProgress = maxProgress.toFloat(),
                    showProgress = showProgress
                )
            }

            3 -> {
                val scopeC = p1 as ContentDrawScope

                // Drawing the content first puts the path on top of it.
                scopeC.drawContent()

                val shouldApplyCurve = third as () -> Boolean
                if (shouldApplyCurve()) {
                    val path = first as Path
                    val brush = second as Brush

                    // In a 100-wide area, a path point at x = 10 lands at x = 90.
                    if (flag) {
                        // Mirror horizontally around the center before drawing
                        scopeC.scale(-1.0f, 1.0f) {
                            drawPath(path, brush)
                        }
                    } else {
                        scopeC.drawPath(path, brush)
                    }
                }
                Unit
            }

            else -> {
                val scopeM = p1 as LazyListScope

                scopeM.item(key = "header") {
                    HeaderContent()
                }

                val chats = first as List<ChatContentModel>
                val onChatClick = second as (ChatContentModel) -> Unit
                scopeM.items(
                    chats,
                    key = { chat -> chat.id }
                ) { chat ->
                    ChatRow(chat, onChatClick)
                }

                val data = third as HighlightsListState
                // The unkeyed footer appears only when more chats remain and flag is false. With
                // hasMore true and flag true, no footer is shown.
                if (data.hasMore && !flag) {
                    scopeM.item { FooterContent() }
                }

                Unit
            }
        }
    }
}
