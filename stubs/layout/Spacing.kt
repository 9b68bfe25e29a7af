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

/**
 * mask is never read in paddingEdges, paddingSymmetric or paddingValues. Every value goes through
 * dpOf even where the mask marks it defaulted, whereas the library gives an omitted padding 0 dp.
 */
object Spacing {
    @JvmStatic fun paddingAll(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))
    @JvmStatic fun paddingAround(horizontal: Any, vertical: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun paddingEdges(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    @JvmStatic fun paddingSymmetric(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun paddingValues(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)
    @JvmStatic fun paddingValues(start: Any, top: Any, end: Any, bottom: Any, mask: Int): PaddingValues = PaddingValues(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    @JvmStatic fun spacedAligned(space: Any, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(dpOf(space), alignment)
    @JvmStatic fun spacedAligned(space: Any, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(dpOf(space), alignment)
    @JvmStatic fun spacedBy(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dpOf(space))
    @JvmStatic fun spacer(modifier: Modifier?, composer: Composer) { runComposable(composer) { Spacer(modifier ?: Modifier) } }
    @JvmStatic fun spacer(modifier: Modifier?, composer: Composer, changed: Int) { runComposable(composer) { Spacer(modifier ?: Modifier) } }
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
