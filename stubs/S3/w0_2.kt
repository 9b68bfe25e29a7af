// Stands in for the renamed foundation-layout padding/offset/insets helpers (PaddingKt, OffsetKt, Spacer, ...).
package S3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import composebridge.runComposable
import composeui.dpOf

/**
 * Every mask argument is ignored, so each dp argument is used as passed, where a compiled default
 * call would take the parameter's default for each masked position; h and i give the Dp's value as
 * a Float rather than a Dp.
 */
object w0_2 {
    /** PaddingValues(horizontal, vertical) */
    @JvmStatic fun a(horizontal: Any, vertical: Any, mask: Int): PaddingValues =
        PaddingValues(dpOf(horizontal), dpOf(vertical))

    /** PaddingValues(start, top, end, bottom) */
    @JvmStatic fun c(start: Any, top: Any, end: Any, bottom: Any, mask: Int): PaddingValues =
        PaddingValues(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))

    /** Spacer(modifier ?: Modifier) */
    @JvmStatic fun d(modifier: Modifier?, composer: Composer) {
        runComposable(composer) { Spacer(modifier ?: Modifier) }
    }

    /** calculateEndPadding(layoutDirection), in dp */
    @JvmStatic fun h(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** calculateStartPadding(layoutDirection), in dp */
    @JvmStatic fun i(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** imePadding() */
    @JvmStatic fun m(modifier: Modifier?): Modifier = (modifier ?: Modifier).imePadding()

    /** statusBarsPadding() */
    @JvmStatic fun n(modifier: Modifier?): Modifier = (modifier ?: Modifier).statusBarsPadding()

    /** offset(x, y) */
    @JvmStatic fun q(modifier: Modifier?, x: Any, y: Any, mask: Int): Modifier = (modifier ?: Modifier).offset(dpOf(x), dpOf(y))

    /** padding(paddingValues) */
    @JvmStatic fun s(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)

    /** padding(all) */
    @JvmStatic fun t(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))

    /** padding(horizontal, vertical), modifier last */
    @JvmStatic fun u(horizontal: Any, vertical: Any, modifier: Modifier?): Modifier =
        (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))

    /** padding(horizontal, vertical) */
    @JvmStatic fun v(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier =
        (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))

    /** padding(start, top, end, bottom) */
    @JvmStatic fun w(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        (modifier ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))

    /** padding(start, top, end, bottom) with the default mask of the compiled form (defaults are 0) */
    @JvmStatic fun x(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier =
        (modifier ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))

    /** navigationBarsPadding() */
    @JvmStatic fun y(modifier: Modifier?): Modifier = (modifier ?: Modifier).navigationBarsPadding()
}
