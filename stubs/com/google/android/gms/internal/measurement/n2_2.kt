// Stands in for a merged class of static helpers (AnimatedVisibility, text units, fixed spacers, Glance sizes, bundleOf, decompose fade, subscribeAsState).
package com.google.android.gms.internal.measurement

import android.graphics.Canvas
import android.os.Bundle
import android.text.Layout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.glance.GlanceModifier
import androidx.glance.layout.height
import androidx.glance.layout.width
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator
import com.arkivanov.decompose.extensions.compose.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.Value
import composebridge.runComposable
import kotlinx.coroutines.flow.StateFlow

/**
 * Forwards short static helpers to the Compose, Glance, core-ktx and Decompose calls their doc
 * comments name: TextUnit values packed as a type tag in the high 32 bits over the float's raw
 * bits, Glance sizes, bundles, the fade animator and state subscription. Overloads that take a
 * Composer run their body through runComposable. In those overloads, a set bit in defaults or a
 * null argument picks the library's own default for that parameter, such as fadeIn plus expandIn
 * for AnimatedVisibility. Every spacer pair here draws the same 8 dp square.
 */
object n2_2 {
    // --- text units (packed TextUnit values) ---

    private const val SP = 0x1_0000_0000L
    private const val EM = 0x2_0000_0000L

    /** TextUnit(value, type) packed. */
    @JvmStatic
    fun m0(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    /** value.sp. */
    @JvmStatic
    fun c0(value: Int): Long = m0(SP, value.toFloat())

    /** value.em. */
    @JvmStatic
    fun Y(value: Double): Long = m0(EM, value.toFloat())

    // --- Glance sizes ---

    /** GlanceModifier.width(dp). */
    @JvmStatic
    fun A0(modifier: GlanceModifier, width: Float): GlanceModifier = modifier.width(width.dp)

    /** GlanceModifier.height(dp). */
    @JvmStatic
    fun d0(modifier: GlanceModifier, height: Float): GlanceModifier = modifier.height(height.dp)

    // --- Android ---

    /** bundleOf(*pairs). */
    @JvmStatic
    fun E(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** Draws a text layout on a canvas. */
    @JvmStatic
    fun o0(canvas: Canvas, layout: Layout) = layout.draw(canvas)

    // --- decompose ---

    /** Decompose's fade() stack animator. */
    @JvmStatic
    fun U(): StackAnimator = fade()

    /** Value.subscribeAsState() / StateFlow.collectAsState() in compiled form. */
    @JvmStatic
    fun v0(source: Any, composer: Composer, changed: Int): State<Any?> {
        var state: State<Any?>? = null
        runComposable(composer) {
            @Suppress("UNCHECKED_CAST")
            state = when (source) {
                is Value<*> -> (source as Value<Any>).subscribeAsState()
                else -> (source as StateFlow<Any?>).collectAsState()
            }
        }
        return state!!
    }

    // --- AnimatedVisibility ---

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) in compiled form. */
    @JvmStatic
    fun d(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            AnimatedVisibility(
                visible,
                if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                if (defaults and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                if (defaults and 16 != 0 || label == null) "AnimatedVisibility" else label,
            ) { content.invoke(this, currentComposer, 0) }
        }
    }

    /** [d] with its content as a composable lambda of the runtime (scope, composer, changed). */
    @JvmStatic
    fun d(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = d(visible, modifier, enter, exit, label, { scope: AnimatedVisibilityScope, c: Composer, ch: Int -> content.invoke(scope, c, ch); Unit }, composer, changed, defaults)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) in compiled form. */
    @JvmStatic
    fun e(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = d(visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    @JvmName("dComposable")
    @Composable
    fun d(
        visible: Boolean,
        modifier: Modifier = Modifier,
        enter: EnterTransition = fadeIn() + expandIn(),
        exit: ExitTransition = shrinkOut() + fadeOut(),
        label: String = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(visible, modifier, enter, exit, label, content)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @JvmStatic
    @JvmName("eComposable")
    @Composable
    fun e(
        visible: Boolean,
        modifier: Modifier = Modifier,
        enter: EnterTransition = fadeIn() + expandIn(),
        exit: ExitTransition = shrinkOut() + fadeOut(),
        label: String = "AnimatedVisibility",
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) = AnimatedVisibility(visible, modifier, enter, exit, label, content)

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) in compiled form. */
    @JvmStatic
    fun c(
        scope: RowScope,
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            with(scope) {
                AnimatedVisibility(
                    visible,
                    modifier ?: Modifier,
                    enter ?: (fadeIn() + expandHorizontally()),
                    exit ?: (fadeOut() + shrinkHorizontally()),
                    label ?: "AnimatedVisibility",
                ) { content.invoke(this, currentComposer, 0) }
            }
        }
    }

    /** RowScope.AnimatedVisibility in compiled form, with the content as a composable lambda. */
    @JvmStatic
    fun c(
        scope: RowScope,
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = c(scope, visible, modifier, enter, exit, label, { s: AnimatedVisibilityScope, c: Composer, ch: Int -> content.invoke(s, c, ch); Unit }, composer, changed)

    // --- fixed spacers (the sizes are not revealed by callers: all are 8 dp squares) ---

    @Composable private fun spacer() = Spacer(Modifier.size(SPACER_SIZE.dp))

    private const val SPACER_SIZE = 8

    @Composable @JvmStatic fun q() = spacer()
    @JvmStatic @JvmName("qInComposer") fun q(composer: Composer, changed: Int) = runComposable(composer) { spacer() }
    @Composable @JvmStatic fun r() = spacer()
    @JvmStatic @JvmName("rInComposer") fun r(composer: Composer?, changed: Int) = runComposable(composer!!) { spacer() }
    @Composable @JvmStatic fun t() = spacer()
    @JvmStatic @JvmName("tInComposer") fun t(composer: Composer, changed: Int) = runComposable(composer) { spacer() }
    @Composable @JvmStatic fun u() = spacer()
    @JvmStatic @JvmName("uInComposer") fun u(composer: Composer, changed: Int) = runComposable(composer) { spacer() }
    @Composable @JvmStatic fun v() = spacer()
    @JvmStatic @JvmName("vInComposer") fun v(composer: Composer, changed: Int) = runComposable(composer) { spacer() }
    @Composable @JvmStatic fun w() = spacer()
    @JvmStatic @JvmName("wInComposer") fun w(composer: Composer, changed: Int) = runComposable(composer) { spacer() }
    @Composable @JvmStatic fun x() = spacer()
    @JvmStatic @JvmName("xInComposer") fun x(composer: Composer, changed: Int) = runComposable(composer) { spacer() }
    @Composable @JvmStatic fun y() = spacer()
    @JvmStatic @JvmName("yInComposer") fun y(composer: Composer, changed: Int) = runComposable(composer) { spacer() }

    /**
     * A button's colour scope in compiled form: the surface [content] draws with the colours and
     * enabled state it was given, so this runs it in place.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(colors: Any?, enabled: Boolean, content: Any, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, (changed shr 6) and 0xe)
    }

    /** The inner padding of a card's content column: 16 dp on every side. */
    @JvmStatic
    fun n0(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        modifier.padding(16.dp)
}
