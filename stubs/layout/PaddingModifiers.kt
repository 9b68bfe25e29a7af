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

object PaddingModifiers {
    @JvmStatic fun insetsPadding(modifier: Modifier?): Modifier = (modifier ?: Modifier).navigationBarsPadding()
    /**
     * mask is ignored here too, while the library's default form gives a flagged x or y 0 dp.
     */
    @JvmStatic fun offset(modifier: Modifier?, x: Any, y: Any, mask: Int): Modifier = (modifier ?: Modifier).offset(dpOf(x), dpOf(y))
    @JvmStatic fun padAll(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))
    @JvmStatic fun padSymmetric(horizontal: Any, vertical: Any, modifier: Modifier?): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun padding(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)
    @JvmStatic fun padding(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))
    /**
     * mask is not read, so every side comes from its argument, where the library's
     * default-argument form puts 0 dp for each side whose bit is set.
     */
    @JvmStatic fun padding(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    @JvmStatic fun padding(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun paddingAll(modifier: Modifier?, all: Any): Modifier = (modifier ?: Modifier).padding(dpOf(all))
    @JvmStatic fun paddingSides(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    @JvmStatic fun paddingSymmetric(modifier: Modifier?, horizontal: Any, vertical: Any, mask: Int): Modifier = (modifier ?: Modifier).padding(dpOf(horizontal), dpOf(vertical))
    @JvmStatic fun spacer(modifier: Modifier?, composer: Composer) { runComposable(composer) { Spacer(modifier ?: Modifier) } }
    @JvmStatic fun spacer(modifier: Modifier?, composer: Composer, changed: Int) { runComposable(composer) { Spacer(modifier ?: Modifier) } }
}
