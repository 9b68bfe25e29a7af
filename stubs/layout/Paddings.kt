// Stands in for the foundation-layout size and padding modifiers under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package layout

import androidx.compose.foundation.layout.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.MeasurePolicy
import composebridge.runComposable
import composeui.composeResult
import composeui.dpOf
import composeui.dpOrUnspecified

object Paddings {
    @JvmStatic fun applyInsets(modifier: Modifier?): Modifier = (modifier ?: Modifier).navigationBarsPadding()
    @JvmStatic fun horizontal(horizontal: Any, vertical: Any, mask: Int): PaddingValues = PaddingValues(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun padded(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun padding(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)
    @JvmStatic fun padding(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))
    /**
     * mask is not read, so every side comes from its argument, where the library's
     * default-argument form puts 0 dp in place of each side whose mask bit is set.
     */
    @JvmStatic fun padding(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    @JvmStatic fun padding(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun paddingValues(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)
    /**
     * mask is ignored here as well, where the library would use 0 dp for any flagged side.
     */
    @JvmStatic fun paddingValues(start: Any, top: Any, end: Any, bottom: Any, mask: Int): PaddingValues = PaddingValues(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    @JvmStatic fun symmetricPadding(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun withAllPadding(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))
    @JvmStatic fun withAxisPadding(horizontal: Any, vertical: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun withOffset(modifier: Modifier?, x: Any, y: Any, mask: Int): Modifier = (modifier ?: Modifier).offset(dpOf(x), dpOf(y))
    @JvmStatic fun withPadding(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)
    @JvmStatic fun withSidePadding(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    @JvmStatic fun withSymmetricPadding(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
}
