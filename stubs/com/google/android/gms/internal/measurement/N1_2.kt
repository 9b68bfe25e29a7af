// Stands in for a merged class of static helpers (Kotlin collections, preconditions, channels, Icon, Glance Row).
package com.google.android.gms.internal.measurement

import androidx.compose.material3.Icon
import com.arkivanov.decompose.router.children.children
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.toSize
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import composebridge.runComposable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object N1_2 {
    // --- Decompose ---

    /** children(source, key, initialState, saveState, restoreState, navTransformer, stateMapper, onEventComplete, backTransformer, childFactory). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h0(context: com.arkivanov.decompose.ComponentContext, source: com.arkivanov.decompose.router.children.NavigationSource<*>,
           key: String, initialState: Function0<*>, saveState: Function1<*, *>, restoreState: Function1<*, *>,
           navTransformer: Function2<*, *, *>, stateMapper: Function2<*, *, *>, onEventComplete: Function3<*, *, *, *>,
           backTransformer: Function1<*, *>, childFactory: Function2<*, *, *>):
        com.arkivanov.decompose.value.Value<com.arkivanov.decompose.router.stack.ChildStack<*, *>> =
        context.children<com.arkivanov.decompose.ComponentContext, Any, Any, Any,
            com.arkivanov.decompose.router.children.NavState<Any>, com.arkivanov.decompose.router.stack.ChildStack<*, *>>(
            source = source as com.arkivanov.decompose.router.children.NavigationSource<Any>,
            key = key,
            initialState = initialState as () -> com.arkivanov.decompose.router.children.NavState<Any>,
            saveState = saveState as (com.arkivanov.decompose.router.children.NavState<Any>) -> com.arkivanov.essenty.statekeeper.SerializableContainer?,
            restoreState = restoreState as (com.arkivanov.essenty.statekeeper.SerializableContainer) -> com.arkivanov.decompose.router.children.NavState<Any>?,
            navTransformer = navTransformer as (com.arkivanov.decompose.router.children.NavState<Any>, Any) -> com.arkivanov.decompose.router.children.NavState<Any>,
            stateMapper = stateMapper as (com.arkivanov.decompose.router.children.NavState<Any>, List<com.arkivanov.decompose.Child<Any, Any>>) -> com.arkivanov.decompose.router.stack.ChildStack<*, *>,
            onEventComplete = onEventComplete as (Any, com.arkivanov.decompose.router.children.NavState<Any>, com.arkivanov.decompose.router.children.NavState<Any>) -> Unit,
            backTransformer = backTransformer as (com.arkivanov.decompose.router.children.NavState<Any>) -> (() -> com.arkivanov.decompose.router.children.NavState<Any>)?,
            childFactory = childFactory as (Any, com.arkivanov.decompose.ComponentContext) -> Any,
        )
    // --- Kotlin collections ---

    /** listOf(*elements). */
    @JvmStatic
    fun <T> z0(elements: Array<out T>): List<T> = listOf(*elements)

    /** listOf(a, b, ...). */
    @JvmStatic
    fun <T> z0(first: T, second: T, vararg rest: T): List<T> = listOf(first, second, *rest)

    /** listOf(element). */
    @JvmStatic
    fun <T> y0(element: T): List<T> = listOf(element)

    /** listOf(element), a second merged copy. */
    @JvmStatic
    fun <T> A0(element: T): List<T> = listOf(element)

    /** arrayListOf(*elements). */
    @JvmStatic
    fun <T> V(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)

    /** The last index of a list. */
    @JvmStatic
    fun s0(list: List<*>): Int = list.lastIndex

    /** The indices of a collection. */
    @JvmStatic
    fun r0(collection: Collection<*>): IntRange = collection.indices

    /** A new list builder (createListBuilder); its element type comes from what [Y] gives it to. */
    @JvmStatic
    fun k0(): MutableList<Any?> = ArrayList()

    /** The read-only list of a builder (ListBuilder.build), typed as the caller expects. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <E> Y(builder: MutableList<*>): List<E> = builder.toList() as List<E>

    /** Thrown when an index overflows Int (CollectionsKt.throwIndexOverflow). */
    @JvmStatic
    fun S0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    // --- preconditions ---

    /** checkArgument(condition, message). */
    @JvmStatic
    fun Z(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** checkArgument(condition). */
    @JvmStatic
    fun a0(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    /** checkNotNull(reference, message). */
    @JvmStatic
    fun <T> c0(reference: T?, message: String): T = reference ?: throw NullPointerException(message)

    // --- coroutines / datastore ---

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with the compiled default mask (element type erased, as the callers hold it untyped). */
    @JvmStatic
    fun G(capacity: Int, onBufferOverflow: BufferOverflow?, onUndeliveredElement: ((Any?) -> Unit)?, mask: Int): Channel<Any?> =
        Channel(
            if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
            if (mask and 4 != 0) null else onUndeliveredElement,
        )

    /** emptyPreferences(). */
    @JvmStatic
    fun j0(): Preferences = emptyPreferences()

    // --- geometry ---

    /** IntSize.toSize(). */
    @JvmStatic
    fun V0(size: IntSize): Size = size.toSize()

    /** IntSize.toSize() on packed values. */
    @JvmStatic
    fun V0(packedIntSize: Long): Long = IntSize(packedIntSize.shr(32).toInt(), packedIntSize.toInt()).toSize().packed()

    /** IntSize.toSize() on packed values. */
    @JvmStatic
    fun p0(packedIntSize: Long): Long = V0(packedIntSize)

    /** IntSize.toSize(). */
    @JvmStatic
    fun p0(size: IntSize): Size = size.toSize()

    private fun Size.packed(): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    // --- Glance ---

    /** Whether a Glance modifier makes a selectable (radio) group. */
    @JvmStatic
    fun x0(modifier: GlanceModifier): Boolean =
        modifier.any { it.javaClass.name == "androidx.glance.appwidget.SelectableGroupModifier" }

    /** Glance Row(modifier, horizontalAlignment, verticalAlignment, content) in compiled form. */
    @JvmStatic
    fun O(
        modifier: GlanceModifier?,
        horizontalAlignment: Int,
        verticalAlignment: Int,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: Function3<RowScope, Composer, Int, Any?> = threeArguments(content)
        val h = if (defaults and 2 != 0) Alignment.Start else horizontal(horizontalAlignment)
        val v = if (defaults and 4 != 0) Alignment.Top else vertical(verticalAlignment)
        runComposable(composer) {
            Row(if (defaults and 1 != 0 || modifier == null) GlanceModifier else modifier, h, v) {
                body.invoke(this, currentComposer, 0)
            }
        }
    }

    private fun horizontal(value: Int): Alignment.Horizontal = when (value) {
        1 -> Alignment.CenterHorizontally
        2 -> Alignment.End
        else -> Alignment.Start
    }

    private fun vertical(value: Int): Alignment.Vertical = when (value) {
        1 -> Alignment.CenterVertically
        2 -> Alignment.Bottom
        else -> Alignment.Top
    }

    // --- Icon ---

    /**
     * Icon(icon, contentDescription, modifier, tint) in compiled form: defaults bit 4 = modifier,
     * 8 = tint (LocalContentColor), 16 = the last flag.
     */
    @JvmStatic
    fun J(
        icon: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        flag: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            val color = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())
            AnyIcon(icon, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier, color)
        }
    }

    /** Icon(icon, contentDescription, modifier, tint). */
    @JvmStatic
    @Composable
    fun J(
        icon: Any?,
        contentDescription: String? = null,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
        flag: Boolean = false,
    ) {
        AnyIcon(icon, contentDescription, modifier, tint)
    }

    @Composable
    private fun AnyIcon(icon: Any?, contentDescription: String?, modifier: Modifier, tint: Color) {
        when (icon) {
            is ImageVector -> Icon(icon, contentDescription, modifier, tint)
            is label.LabelStyle -> Icon(icon.image, contentDescription, modifier, tint)
            is Painter -> Icon(icon, contentDescription, modifier, tint)
            is ImageBitmap -> Icon(icon, contentDescription, modifier, tint)
            is Int -> Icon(painterResource(icon), contentDescription, modifier, tint)
            else -> Unit
        }
    }

    /** Preconditions.checkNotNull(value, message). */
    @JvmStatic
    fun <T> c0(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    /** The drag container (see dragContainer). */
    @JvmStatic
    fun R(target: app.lambdas2.DragTarget?, handler: app.lambdas2.DragHandler, onRelease: Function0<*>?, scope: kotlinx.coroutines.CoroutineScope,
          enabled: Boolean, state: androidx.compose.runtime.MutableState<*>?, content: androidx.compose.runtime.internal.ComposableLambda,
          composer: Composer, changed: Int) = dragContainer(target, handler, onRelease, scope, enabled, state, content, composer, changed)
}

/**
 * [content] as the three-argument function it is. A plain cast: Kotlin's `as` to a function type
 * checks the arity, and a composable lambda, which also implements the two-argument form, fails it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> threeArguments(content: Any): T = content as T
