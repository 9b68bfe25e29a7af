// Stands in for a merged class of static helpers (decompose child keys and subscribeAsState, Glance Spacer, Crossfade, TextRange), and the button colours that its instances are.
package o9

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.InternalDecomposeApi
import com.arkivanov.decompose.keyHashString
import com.arkivanov.decompose.value.Value
import composebridge.runComposable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp

/**
 * A button's colours (packed Color Longs): container and content while enabled and while
 * disabled, and the border (Color.Unspecified: none). The companion holds the merged helpers.
 */
class o_2(
    private val containerColor: Long,
    private val contentColor: Long,
    private val disabledContainerColor: Long,
    private val disabledContentColor: Long,
    private val borderColor: Long,
) {
    /** The border colour. */
    fun C(composer: Composer): Long = borderColor

    /** The container colour while [enabled], else the disabled one. */
    fun u(enabled: Boolean, composer: Composer, changed: Int): Long = if (enabled) containerColor else disabledContainerColor

    /** The content colour while [enabled], else the disabled one. */
    fun y(enabled: Boolean, composer: Composer, changed: Int): Long = if (enabled) contentColor else disabledContentColor

    companion object {
        /** The key a child's saveable state is kept under (Decompose's keyHashString: a string a Bundle can hold). */
        @OptIn(InternalDecomposeApi::class)
        @JvmStatic
        fun M(child: Child<*, *>): Any = child.keyHashString()

        /**
         * Value.subscribeAsState(), taking also the null that a value holds for "none" (the start's notification
         * prompt once answered, which its caller reads as nullable; the library's observer refuses a null).
         */
        @JvmStatic
        @Composable
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> x(value: Value<T>): State<T> {
            val state = remember(value) { mutableStateOf<Any?>(value.value) }
            DisposableEffect(value) {
                val observer: (Any?) -> Unit = { state.value = it }
                val cancellation = value.subscribe(observer)
                onDispose { cancellation.cancel() }
            }
            return state as State<T>
        }

        /** TextRange(start, end). */
        @JvmStatic
        fun r(start: Int, end: Int): TextRange = TextRange(start, end)

        /** Glance Spacer(modifier) in compiled form. */
        @JvmStatic
        fun q(modifier: GlanceModifier?, composer: Composer, changed: Int) {
            runComposable(composer) { Spacer(modifier ?: GlanceModifier) }
        }

        /** Crossfade(targetState, modifier, animationSpec, label, content) in compiled form. */
        @JvmStatic
        fun <T> e(
            targetState: T,
            modifier: Modifier?,
            animationSpec: FiniteAnimationSpec<Float>?,
            label: String?,
            content: Function3<T, Composer, Int, Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            runComposable(composer) {
                Crossfade(
                    targetState,
                    if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                    if (defaults and 4 != 0 || animationSpec == null) tween() else animationSpec,
                    if (defaults and 8 != 0 || label == null) "Crossfade" else label,
                ) { content.invoke(it, currentComposer, 0) }
            }
        }

        /** [e] with its content as a composable lambda of the runtime (target, composer, changed). */
        @JvmStatic
        fun <T> e(
            targetState: T,
            modifier: Modifier?,
            animationSpec: FiniteAnimationSpec<Float>?,
            label: String?,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) = e(targetState, modifier, animationSpec, label,
            { target: T, c: Composer, ch: Int -> content.invoke(target, c, ch); Unit }, composer, changed, defaults)

        /** The load of a status screen's [component] when it is first shown (LaunchedEffect keyed on it). */
        @JvmStatic
        fun i(component: o.ComposerHelper, composer: Composer, changed: Int) {
            runComposable(composer) { LaunchedEffect(component) { component.load() } }
        }

        /** A status line: [text] in a pill that fades in while [visible]; tapping it runs [onClick]. */
        @JvmStatic
        @Composable
        fun g(text: String, visible: Boolean, onClick: () -> Unit, modifier: Modifier) {
            AnimatedVisibility(visible, modifier, enter = fadeIn(), exit = fadeOut()) {
                Surface(onClick = onClick, shape = CircleShape) {
                    Text(text, Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
                }
            }
        }
    }
}
