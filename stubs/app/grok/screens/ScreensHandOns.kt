// Stands in for library names and members that app.grok.screens' merged lambdas call under renamed names (Decompose, Essenty, Compose text and units).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.grok.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.arkivanov.essenty.backhandler.BackCallback

/** A Decompose children navigation state. */
typealias SessionState = com.arkivanov.decompose.router.children.NavState<*>

fun BackCallback.setEnabled(enabled: Boolean) {
    isEnabled = enabled
}

fun Density.roundToPx(dp: Dp): Int = with(this) { dp.roundToPx() }

fun PaddingValues.topPadding(): Dp = calculateTopPadding()

fun PaddingValues.bottomPadding(): Dp = calculateBottomPadding()

val SpanStyle.family: FontFamily? get() = fontFamily
val SpanStyle.locale: FontWeight? get() = fontWeight
val SpanStyle.matcher: FontStyle? get() = fontStyle
val SpanStyle.style: FontSynthesis? get() = fontSynthesis

/** Resolves [family] at [weight], with the style and synthesis given by their packed values. */
fun FontFamily.Resolver.resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))

/** arrayListOf(*items). */
fun com.google.android.gms.internal.measurement.N1_2.V(items: Array<Any?>): ArrayList<Any?> = arrayListOf(*items)

/** The slot event's transformer. */
fun com.arkivanov.decompose.router.slot.SlotNavigation.Event<Any>.transformer(): (Any?) -> Any? = transformer

/** performSave(): the registry's saved values. */
fun androidx.compose.runtime.saveable.SaveableStateRegistry.save(): Map<String, List<Any?>> = performSave()
