// Stands in for the renamed library members that ResolveUriLambda's savers and Glance node setters call (Compose foundation savers, Glance 1.1.1 nodes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.grok.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.unit.DpSize
import androidx.glance.ColorFilter
import androidx.glance.ColorFilterParams
import androidx.glance.Emittable
import androidx.glance.EmittableImage
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.lazy.EmittableLazyColumn
import androidx.glance.layout.Alignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.EmittableRow
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicLong

// --- Compose foundation savers ---

/** The selection registrar's id counter (private incrementId), which its saver saves. */
val SelectionRegistrarImpl.value: AtomicLong
    get() = SelectionRegistrarImpl::class.java.getDeclaredField("incrementId")
        .apply { isAccessible = true }
        .get(this) as AtomicLong

/** The counter's current value. */
fun AtomicLong.snapshot(): Long = get()

/** The list's first visible item index and its scroll offset, as its saver saves them. */
val LazyListState.counters: Pair<Int, Int>
    get() = firstVisibleItemIndex to firstVisibleItemScrollOffset

/** The int read from the scroll position. */
fun Int.currentValue(): Int = this

// --- Glance node setters ---

/** A node's modifier; setting null throws, as Glance's own setter does. */
var Emittable.layer: GlanceModifier?
    get() = modifier
    set(value) { modifier = requireNotNull(value) }

/** The image's provider. */
var EmittableImage.base: ImageProvider?
    get() = provider
    set(value) { provider = value }

/** The image's content scale. */
var EmittableImage.weight: ContentScale
    get() = contentScale
    set(value) { contentScale = value }

/** The image's colour filter parameters. */
var EmittableImage.overrideValue: ColorFilterParams?
    get() = colorFilterParams
    set(value) { colorFilterParams = value }

/** The colour filter's parameters. */
val ColorFilter.value: ColorFilterParams get() = colorFilterParams

private val imageAlphas = WeakHashMap<EmittableImage, Float?>()

/**
 * The image's alpha. Glance 1.1.1's image node has no alpha, so the value is kept beside the node
 * and not drawn.
 */
var EmittableImage.scale: Float?
    get() = imageAlphas[this]
    set(value) { imageAlphas[this] = value }

/** The content scale itself (its packed value is private). */
val ContentScale.value: ContentScale get() = this

/** The size itself. */
val DpSize.value: DpSize get() = this

/** The size box's size mode. */
var EmittableSizeBox.alignment: SizeMode?
    get() = sizeMode
    set(value) { sizeMode = requireNotNull(value) }

/** The box's content alignment. */
var EmittableBox.mode: Alignment?
    get() = contentAlignment
    set(value) { contentAlignment = requireNotNull(value) }

/** The row's vertical alignment. */
var EmittableRow.width: Alignment.Vertical
    get() = verticalAlignment
    set(value) { verticalAlignment = value }

/** The row's horizontal alignment. */
var EmittableRow.inset: Alignment.Horizontal
    get() = horizontalAlignment
    set(value) { horizontalAlignment = value }

/** The lazy column's horizontal alignment. */
var EmittableLazyColumn.inset: Alignment.Horizontal
    get() = horizontalAlignment
    set(value) { horizontalAlignment = value }

/** The alignment itself (its packed value is private). */
val Alignment.Vertical.value: Alignment.Vertical get() = this

/** The alignment itself (its packed value is private). */
val Alignment.Horizontal.value: Alignment.Horizontal get() = this
