// Stands in for foundation-layout's Spacer and fillMaxSize as top-level calls in compiled form.
@file:JvmName("LayoutFunctionsKt")
package layout

import androidx.compose.foundation.layout.fillMaxSize as foundationFillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** Spacer(modifier) in compiled form. */
fun Spacer(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    runComposable(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}

/** modifier.fillMaxSize(fraction). */
fun fillMaxSize(modifier: Modifier?, fraction: Float): Modifier =
    (modifier ?: Modifier).foundationFillMaxSize(fraction)
